package app.language.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import com.lt.worldknowledge.R

class LoadingDialog {

    companion object{
        /**
         * Only the most recently shown dialog is kept; showing again dismisses the earlier one
         * before replacing the reference.
         */
        private var dialog: Dialog? = null

        fun show(context: Context) {
            dialog?.dismiss()
            dialog = Dialog(context)
            dialog?.let {

                it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Not cancelable, so back presses and outside taps cannot close it; callers must
                // call dismiss.
                it.setCancelable(false)

                it.setContentView(R.layout.dialog_loading)

                it.window?.let { window ->

                    val wlp = WindowManager.LayoutParams()
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT
                    wlp.height = WindowManager.LayoutParams.MATCH_PARENT

                    // Setting fresh LayoutParams replaces the window attributes so the dialog
                    // fills the screen.
                    it.window?.setAttributes(wlp)

                    it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    it.show()

                }
            }
        }

        /**
         * Does nothing if show was never called; the reference is dropped after dismissing.
         */
        fun dismiss(){
            dialog?.let {
                it.dismiss()
            }
            dialog = null
        }
        fun setDialog(dialog: Dialog?){
            LoadingDialog.dialog = dialog
        }
        fun getDialog() = LoadingDialog.dialog
    }




}
