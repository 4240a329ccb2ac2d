/*
 * Shows the facts for one page of the body pager, where the position passed at creation picks
 * which two label and content string resources fill the four text views. The translate button
 * copies those four texts to the clipboard and then opens a translate dialog. The share button
 * passes the same text to a share helper. Both buttons read the views when clicked, so they send
 * whatever showContent last put there.
 */
package com.lt.worldknowledge.function.learning.body

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.language.dialog.TranslateDialogs
import app.util.AppUtils
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseFragment

class BodyDetailFragment : BaseFragment() {

    companion object {

        /**
         * The position is stored under "pos" in the fragment arguments, which Android keeps when
         * it recreates the fragment, so showContent can read it back instead of taking it through
         * the constructor.
         */
        fun newInstance(position: Int) = BodyDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt("pos", position)
                }
            }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_body_detail

    /**
     * This calls requireView throughout, so it must run after the fragment's view exists, or
     * requireView throws.
     */
    override fun showContent(savedInstanceState: Bundle?) {
        // Each position fills both slots, so position 2, for example, puts eyes in the first pair
        // and fluid in the second. Missing arguments give null and a missing key gives -1. Neither
        // matches, and neither does any position outside 0 to 5, so in those cases the views keep
        // the text from the layout.
        when(arguments?.getInt("pos", -1)) {
            0 -> {
                requireView().findViewById<TextView>(R.id.tvlable1).text = getStringById(R.string.bons_name_string)
                requireView().findViewById<TextView>(R.id.tvContent1).text = getStringById(R.string.bons_info_string)
                requireView().findViewById<TextView>(R.id.tvlable2).text = getStringById(R.string.blood_name_string)
                requireView().findViewById<TextView>(R.id.tvContent2).text = getStringById(R.string.blood_info_string)
            }
            1 -> {
                requireView().findViewById<TextView>(R.id.tvlable1).text = getStringById(R.string.brain_name_string)
                requireView().findViewById<TextView>(R.id.tvContent1).text = getStringById(R.string.brain_info_string)
                requireView().findViewById<TextView>(R.id.tvlable2).text = getStringById(R.string.cells_name_string)
                requireView().findViewById<TextView>(R.id.tvContent2).text = getStringById(R.string.cells_info_string)
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.tvlable1).text = getStringById(R.string.eyes_name_string)
                requireView().findViewById<TextView>(R.id.tvContent1).text = getStringById(R.string.eyes_info_string)
                requireView().findViewById<TextView>(R.id.tvlable2).text = getStringById(R.string.fluid_name_string)
                requireView().findViewById<TextView>(R.id.tvContent2).text = getStringById(R.string.fluid_info_string)
            }
            3 -> {
                requireView().findViewById<TextView>(R.id.tvlable1).text = getStringById(R.string.hair_name_string)
                requireView().findViewById<TextView>(R.id.tvContent1).text = getStringById(R.string.hair_info_string)
                requireView().findViewById<TextView>(R.id.tvlable2).text = getStringById(R.string.muscles_name_string)
                requireView().findViewById<TextView>(R.id.tvContent2).text = getStringById(R.string.muscles_info_string)
            }
            4 -> {
                requireView().findViewById<TextView>(R.id.tvlable1).text = getStringById(R.string.nails_name_string)
                requireView().findViewById<TextView>(R.id.tvContent1).text = getStringById(R.string.nails_info_string)
                requireView().findViewById<TextView>(R.id.tvlable2).text = getStringById(R.string.nose_name_string)
                requireView().findViewById<TextView>(R.id.tvContent2).text = getStringById(R.string.nose_info_string)
            }
            5 -> {
                requireView().findViewById<TextView>(R.id.tvlable1).text = getStringById(R.string.skin_name_string)
                requireView().findViewById<TextView>(R.id.tvContent1).text = getStringById(R.string.skin_info_string)
                requireView().findViewById<TextView>(R.id.tvlable2).text = getStringById(R.string.teeth_name_string)
                requireView().findViewById<TextView>(R.id.tvContent2).text = getStringById(R.string.teeth_info_string)
            }
        }
        // The text is rebuilt from the views on each click, in the order first label, first
        // content, second label, second content.
        requireView().findViewById<View>(R.id.tvTranslate).setOnClickListener {
            val name = requireView().findViewById<TextView>(R.id.tvlable1).text.toString()
            val info = requireView().findViewById<TextView>(R.id.tvContent1).text.toString()
            val name1 = requireView().findViewById<TextView>(R.id.tvlable2).text.toString()
            val info1 = requireView().findViewById<TextView>(R.id.tvContent2).text.toString()
            // With labels A and B and contents a and b, this gives four newline-separated lines:
            // A, a, B, b.
            val finalText = "$name\n$info\n$name1\n$info1"
            AppUtils.copyToClipboard(activity!!, finalText)

            // The dialog is shown through childFragmentManager with the tag "Translate_Dialog", so
            // it belongs to this fragment.
            TranslateDialogs.newInstance().show(childFragmentManager, "Translate_Dialog")
        }
        // This builds exactly the same joined text as the translate button, but hands it to the
        // share helper and does not touch the clipboard.
        requireView().findViewById<View>(R.id.tvShare).setOnClickListener {
            val name = requireView().findViewById<TextView>(R.id.tvlable1).text.toString()
            val info = requireView().findViewById<TextView>(R.id.tvContent1).text.toString()
            val name1 = requireView().findViewById<TextView>(R.id.tvlable2).text.toString()
            val info1 = requireView().findViewById<TextView>(R.id.tvContent2).text.toString()
            val finalText = "$name\n$info\n$name1\n$info1"
            AppUtils.shareText(activity!!, finalText)
        }
    }
}
