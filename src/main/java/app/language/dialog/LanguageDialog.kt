/*
 * Full-screen dialog listing languages that are read from a string array resource. onViewCreated
 * builds the list and hands it to LanguageAdapter with this dialog as the listener, so taps come
 * back through onLanguageSelected. A tap forwards the language to the DialogCallback and dismisses
 * the dialog. Releasing the back key calls onCancel and then dismisses. The callback is optional
 * and is set by the caller.
 */
package app.language.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lt.worldknowledge.R
import com.lt.worldknowledge.model.Language

class LanguageDialog : DialogFragment(), LanguageSelectListener {


    /**
     * Filled in onViewCreated, and the same list object is given to the adapter.
     */
    var languages : ArrayList<Language> = ArrayList()
    /**
     * When null, choosing a language or pressing back only dismisses the dialog.
     */
    var listener: DialogCallback? = null

    /**
     * The callback runs before dismiss, so it sees the dialog still showing.
     */
    override fun onLanguageSelected(language: Language) {
        listener?.let {
            it.onLanguageConfirmed(language)
        }
        dismiss()
    }

    override fun onCreateView (inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View?{
        // The title is dropped here, before the inflated view becomes the dialog content.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.select_lang_dialog, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The view must be focusable and focused to receive key events, including back.
        view?.let{
            it.isFocusableInTouchMode = true
            it.requestFocus()
            // Only the key release is handled, so a single press cancels once. Returning true
            // consumes the event, and other keys return false and pass through.
            it.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    listener?.let { cl ->
                        cl.onCancel()
                    }
                    dismiss()
                    true
                } else {
                    false
                }
            }
        }

    }
    override fun onStart() {
        super.onStart()
        dialog?.let{
            // Stretches the dialog window to fill the screen, with a transparent background behind
            // the layout.
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //RecyclerView
        val lang = resources.getStringArray(R.array.languages)
        // Each entry must hold name, code and resource separated by "|"; fewer fields throw an
        // index error. The list is emptied first, so a second view creation does not duplicate it.
        languages.clear()
        lang.forEach { l ->
            val labels = l.split("|")
            val name = labels[0]
            val code = labels[1]
            val resource = labels[2]

            languages.add(Language(name, code, resource))
        }
        // A new decoration is added each time the view is created.
        requireView().findViewById<RecyclerView>(R.id.rcv_lang).addItemDecoration(LanguageItemDecoration(activity))


        requireView().findViewById<RecyclerView>(R.id.rcv_lang).setHasFixedSize(true)
        // activity!! throws if the fragment is not attached. The adapter shares the languages list
        // and reports taps to this dialog.
        requireView().findViewById<RecyclerView>(R.id.rcv_lang).adapter = LanguageAdapter(activity!!, languages, this)

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
