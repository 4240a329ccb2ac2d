/*
 * Fills one detail layout for one of five pages, chosen by the integer "pos" argument that
 * newInstance stores in the fragment's Bundle. Pages 0 to 3 put one or two header and body pairs
 * from string resources under the same title and map image. Page 4 hides those four text views and
 * shows the rank layout instead. The copy and share buttons rebuild their text from the views
 * themselves at click time, so the text they send is whatever the views show when the button is
 * pressed. showContent reads its page only from the arguments, so the fragment has to be created
 * through newInstance.
 */
package com.lt.worldknowledge.function.learning.seventcontinents

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.language.dialog.TranslateDialogs
import app.util.AppUtils
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseFragment
import com.lt.worldknowledge.common.customview.CustomTextView

class SeventContinentsDetailFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_sevent_detail

    /**
     * Every lookup goes through requireView, which throws IllegalStateException if the fragment's
     * view does not exist yet, so this must run after the view has been created.
     */
    override fun showContent(savedInstanceState: Bundle?) {
        // pos is null when no arguments were set and -1 when the key is missing. Neither value
        // matches a branch, so the views keep their layout defaults and only the buttons get
        // wired.
        val pos = arguments?.getInt("pos", -1)
        when (pos) {
            0 -> {
                requireView().findViewById<CustomTextView>(R.id.tvSeventName).text = getStringById(R.string.continent_intro)
                requireView().findViewById<ImageView>(R.id.ivAvatar).setImageResource(R.drawable.continents_map)
                requireView().findViewById<CustomTextView>(R.id.tvHeader1).text = getStringById(R.string.contient1_name)
                requireView().findViewById<CustomTextView>(R.id.tvContent1).text = getStringById(R.string.contient1_info)
                requireView().findViewById<CustomTextView>(R.id.tvHeader2).text = getStringById(R.string.contient2_name)
                requireView().findViewById<CustomTextView>(R.id.tvContent2).text = getStringById(R.string.contient2_info)

            }
            // Each page shows two consecutive continent strings: page n uses contient(2n+1) and
            // contient(2n+2), so page 1 shows 3 and 4 and page 2 shows 5 and 6.
            1 -> {
                requireView().findViewById<CustomTextView>(R.id.tvSeventName).text = getStringById(R.string.continent_intro)
                requireView().findViewById<ImageView>(R.id.ivAvatar).setImageResource(R.drawable.continents_map)
                requireView().findViewById<CustomTextView>(R.id.tvHeader1).text = getStringById(R.string.contient3_name)
                requireView().findViewById<CustomTextView>(R.id.tvContent1).text = getStringById(R.string.contient3_info)
                requireView().findViewById<CustomTextView>(R.id.tvHeader2).text = getStringById(R.string.contient4_name)
                requireView().findViewById<CustomTextView>(R.id.tvContent2).text = getStringById(R.string.contient4_info)
            }
            2 -> {
                requireView().findViewById<CustomTextView>(R.id.tvSeventName).text = getStringById(R.string.continent_intro)
                requireView().findViewById<ImageView>(R.id.ivAvatar).setImageResource(R.drawable.continents_map)
                requireView().findViewById<CustomTextView>(R.id.tvHeader1).text = getStringById(R.string.contient5_name)
                requireView().findViewById<CustomTextView>(R.id.tvContent1).text = getStringById(R.string.contient5_info)
                requireView().findViewById<CustomTextView>(R.id.tvHeader2).text = getStringById(R.string.contient6_name)
                requireView().findViewById<CustomTextView>(R.id.tvContent2).text = getStringById(R.string.contient6_info)
            }
            // Only the first header and body pair is set here, so tvHeader2 and tvContent2 keep
            // what the layout gives them, and the copy and share text below still reads them.
            3 -> {
                requireView().findViewById<CustomTextView>(R.id.tvSeventName).text = getStringById(R.string.continent_intro)
                requireView().findViewById<ImageView>(R.id.ivAvatar).setImageResource(R.drawable.continents_map)
                requireView().findViewById<CustomTextView>(R.id.tvHeader1).text = getStringById(R.string.contient7_name)
                requireView().findViewById<CustomTextView>(R.id.tvContent1).text = getStringById(R.string.contient7_info)
            }
            // The title here is a literal string, not a resource, and the rank LinearLayout
            // replaces the four text views.
            4 -> {
                requireView().findViewById<CustomTextView>(R.id.tvSeventName).text = "Continents by Area from Largest to Smallest"
                requireView().findViewById<ImageView>(R.id.ivAvatar).setImageResource(R.drawable.continents_map)
                requireView().findViewById<TextView>(R.id.tvHeader1).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvContent1).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvHeader2).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvContent2).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.rank).visibility = View.VISIBLE
            }
        }
        // The listener reads the views when clicked, not the values assigned above. The pos != 4
        // test is also true when pos is null, and page 4 produces an empty string.
        requireView().findViewById<CustomTextView>(R.id.btnCopyBody).setOnClickListener {
            val txt =
                if (pos  != 4) "${requireView().findViewById<CustomTextView>(R.id.tvHeader1).text}\n" +
                        "${requireView().findViewById<CustomTextView>(R.id.tvContent1).text}\n" +
                        "${requireView().findViewById<CustomTextView>(R.id.tvHeader2).text}\n" +
                        requireView().findViewById<CustomTextView>(R.id.tvContent2).text
                        else ""
            // activity!! throws NullPointerException if the fragment is detached when the click
            // arrives. After copying, a TranslateDialogs dialog is shown on the child fragment
            // manager with the tag "Translate_Dialog".
            AppUtils.copyToClipboard(activity!!, txt)
            TranslateDialogs.newInstance().show(childFragmentManager, "Translate_Dialog")
        }
        // Builds the same text as the copy button but passes it to AppUtils.shareText, and opens
        // no dialog.
        requireView().findViewById<CustomTextView>(R.id.btnShare).setOnClickListener {
            val txt =
                if (pos  != 4) "${requireView().findViewById<CustomTextView>(R.id.tvHeader1).text}\n" +
                        "${requireView().findViewById<CustomTextView>(R.id.tvContent1).text}\n" +
                        "${requireView().findViewById<CustomTextView>(R.id.tvHeader2).text}\n" +
                        requireView().findViewById<CustomTextView>(R.id.tvContent2).text
                else ""
            AppUtils.shareText(activity!!, txt)
        }
    }
    companion object {
        /**
         * The page index goes into the arguments Bundle, which the fragment manager keeps when it
         * recreates the fragment, so showContent can read it back under the same "pos" key.
         */
        fun newInstance(pos: Int): SeventContinentsDetailFragment {
            val fragment = SeventContinentsDetailFragment()
            val bundle = Bundle()
            bundle.putInt("pos", pos)
            fragment.arguments = bundle
            return fragment
        }
    }
}
