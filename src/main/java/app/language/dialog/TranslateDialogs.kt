package app.language.dialog

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.customview.CustomTextView
import com.lt.worldknowledge.model.Language

/**
 * Shows the text on the clipboard, lets the user pick the target language in LanguageDialog, and
 * hands both to a translator outside the app.
 */
class TranslateDialogs : DialogFragment(), DialogCallback {
    var language = Language("English", "English", "en")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_translate, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val text = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString() ?: ""
        view.findViewById<CustomTextView>(R.id.tv_source_text).text = text
        showLanguage()
        view.findViewById<View>(R.id.tv_target_lang).setOnClickListener {
            LanguageDialog().also { it.listener = this }.show(childFragmentManager, "Language_Dialog")
        }
        view.findViewById<View>(R.id.btn_translate).setOnClickListener {
            val uri = Uri.parse("https://translate.google.com/?sl=auto&tl=${language.code}&text=${Uri.encode(text)}")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            dismiss()
        }
    }

    override fun onLanguageConfirmed(language: Language) {
        this.language = language
        showLanguage()
    }

    private fun showLanguage() {
        requireView().findViewById<CustomTextView>(R.id.tv_target_lang).text = language.name
    }

    companion object {
        fun newInstance() = TranslateDialogs()
    }
}
