/*
 * Shows one learning item in a bottom sheet: a numbered question, an optional answer, its category
 * name and a banner ad. The item arrives through the arguments Bundle that newInstance fills, and
 * onViewCreated reads it back under the same keys. It then builds the styled text and wires two
 * buttons. Translate copies the raw question and answer to the clipboard before opening the
 * translate dialog, while Share sends the text as shown on screen.
 */
package app.learn.category

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.util.AppUtils
import app.language.dialog.TranslateDialogs
import com.google.android.gms.ads.AdRequest
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.customview.ThemedBottomSheetFragment
import kotlinx.android.synthetic.main.fragment_detail_learning.*

class DetailLearningFragment : ThemedBottomSheetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_detail_learning, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val question = arguments?.getString("question")
        val answer = arguments?.getString("answer")
        val cat = arguments?.getString("cat")
        // The default 0 applies only when arguments exist but lack the key, so such a title reads
        // "No. 0".
        val number = arguments?.getInt("number", 0)

        adView.loadAd(
            AdRequest.Builder().build()
        )

        tvCategoryName.text = cat
        var number_title = "No. $number" + "\n" + "$question"
        var spannable_title = SpannableString(number_title)
        // The colour and bold spans cover only the "No. n" prefix: for number 7 the prefix "No. 7"
        // has length 5, so characters 0 to 4 are styled and the question after the newline stays
        // plain.
        spannable_title.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity!!, R.color.color_main)), 0, "No. $number".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable_title.setSpan(StyleSpan(Typeface.BOLD), 0, "No. $number".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        var ans: SpannableString
        // The answer view starts hidden and is shown only when an answer string exists; an empty
        // string still shows the "Ans." label.
        tvAnswer.visibility = View.GONE
        if (answer != null) {
            tvAnswer.visibility = View.VISIBLE
            var answer_title = "Ans." + "\n" + answer
            ans = SpannableString(answer_title)
            ans.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity!!, R.color.color_main)), 0, "Ans.".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ans.setSpan(StyleSpan(Typeface.BOLD), 0, "Ans.".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvAnswer.text = ans
        }
        tvQuestion.text = spannable_title


        tvTranslate.setOnClickListener {
            // With no answer the copied text still ends in a newline after the question.
            val textCopy = if (answer.isNullOrEmpty()) {
                "$question\n"
            } else {
                "$question\n$answer"
            }
            AppUtils.copyToClipboard(activity!!, textCopy)
            TranslateDialogs.newInstance().show(childFragmentManager, "Translate_Dialog")
        }

        tvShare.setOnClickListener {
            // toString drops the spans, so the shared text keeps the "No. n" and "Ans." labels but
            // none of the colour or bold.
            val strQuestion = tvQuestion.text.toString()
            val strAnswer = tvAnswer.text.toString()
            // This checks the argument rather than the view, so an empty answer shares only the
            // question even though the view shows "Ans.".
            val textShare = if (answer.isNullOrEmpty()) {
                strQuestion
            } else {
                "$strQuestion\n$strAnswer"
            }
            AppUtils.shareText(activity!!, textShare)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        fun newInstance(
            question: String,
            answer: String?,
            cat: String,
            number: Int
        ): DetailLearningFragment =
            DetailLearningFragment().apply {
                // A null answer is stored as is and later leaves the answer view hidden.
                arguments = Bundle().apply {
                    putString("question", question)
                    putString("answer", answer)
                    putString("cat", cat)
                    putInt("number", number)
                }
            }
    }

}
