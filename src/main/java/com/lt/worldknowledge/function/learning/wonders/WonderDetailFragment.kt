/*
 * Shows one of seven wonders, chosen by the "pos" argument that newInstance stores, by writing a
 * name, an image and an information text into one layout. showContent maps pages 0 to 6 to the
 * matching wonder string pairs and drawables, with the number shifted by one, so page 0 uses
 * wonder1. The copy and share buttons send only the information text, read back from its view at
 * click time, so the wonder's name is left out.
 */
package com.lt.worldknowledge.function.learning.wonders

import android.os.Bundle
import android.widget.ImageView
import app.language.dialog.TranslateDialogs
import app.util.AppUtils
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseFragment
import com.lt.worldknowledge.common.customview.CustomTextView

class WonderDetailFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_wonder_detail

    override fun showContent(savedInstanceState: Bundle?) {
        // Missing arguments give null and a missing key gives -1. Both fall through the when,
        // leaving the name, image and text as the layout defines them.
        val pos = arguments?.getInt("pos", -1)
        when (pos) {
            // Page index n selects wonder n+1. For example, page 4 loads wonder5_name,
            // wonder5_info and the roman drawable.
            0 -> {
                requireView().findViewById<CustomTextView>(R.id.tvWonderName).text = getStringById(R.string.wonder1_name)
                requireView().findViewById<ImageView>(R.id.ivWonder).setImageResource(R.drawable.china)
                requireView().findViewById<CustomTextView>(R.id.tvInformation).text = getStringById(R.string.wonder1_info)
            }
            1 -> {
                requireView().findViewById<CustomTextView>(R.id.tvWonderName).text = getStringById(R.string.wonder2_name)
                requireView().findViewById<ImageView>(R.id.ivWonder).setImageResource(R.drawable.statue)
                requireView().findViewById<CustomTextView>(R.id.tvInformation).text = getStringById(R.string.wonder2_info)
            }
            2 -> {
                requireView().findViewById<CustomTextView>(R.id.tvWonderName).text = getStringById(R.string.wonder3_name)
                requireView().findViewById<ImageView>(R.id.ivWonder).setImageResource(R.drawable.machu)
                requireView().findViewById<CustomTextView>(R.id.tvInformation).text = getStringById(R.string.wonder3_info)
            }
            3 -> {
                requireView().findViewById<CustomTextView>(R.id.tvWonderName).text = getStringById(R.string.wonder4_name)
                requireView().findViewById<ImageView>(R.id.ivWonder).setImageResource(R.drawable.itza)
                requireView().findViewById<CustomTextView>(R.id.tvInformation).text = getStringById(R.string.wonder4_info)
            }
            4 -> {
                requireView().findViewById<CustomTextView>(R.id.tvWonderName).text = getStringById(R.string.wonder5_name)
                requireView().findViewById<ImageView>(R.id.ivWonder).setImageResource(R.drawable.roman)
                requireView().findViewById<CustomTextView>(R.id.tvInformation).text = getStringById(R.string.wonder5_info)
            }
            5 -> {
                requireView().findViewById<CustomTextView>(R.id.tvWonderName).text = getStringById(R.string.wonder6_name)
                requireView().findViewById<ImageView>(R.id.ivWonder).setImageResource(R.drawable.mahal)
                requireView().findViewById<CustomTextView>(R.id.tvInformation).text = getStringById(R.string.wonder6_info)
            }
            6 -> {
                requireView().findViewById<CustomTextView>(R.id.tvWonderName).text = getStringById(R.string.wonder7_name)
                requireView().findViewById<ImageView>(R.id.ivWonder).setImageResource(R.drawable.petra)
                requireView().findViewById<CustomTextView>(R.id.tvInformation).text = getStringById(R.string.wonder7_info)
            }
        }
        // Copies only the current text of tvInformation, then shows a TranslateDialogs dialog
        // tagged "Translate_Dialog" on childFragmentManager. activity!! requires the fragment to
        // be attached when the click happens.
        requireView().findViewById<CustomTextView>(R.id.btnCopyBody).setOnClickListener {
            val txt =requireView().findViewById<CustomTextView>(R.id.tvInformation).text.toString()
            AppUtils.copyToClipboard(activity!!, txt)
            TranslateDialogs.newInstance().show(childFragmentManager, "Translate_Dialog")
        }
        // Shares the same information text through AppUtils.shareText, with no dialog afterwards.
        requireView().findViewById<CustomTextView>(R.id.btnShare).setOnClickListener {
            val txt =requireView().findViewById<CustomTextView>(R.id.tvInformation).text.toString()
            AppUtils.shareText(activity!!, txt)
        }
    }
    companion object {
        /**
         * The index is stored in the arguments Bundle under "pos", which is kept when the fragment
         * is recreated. The bare constructor leaves pos null, so no content is set.
         */
        fun newInstance(pos: Int): WonderDetailFragment {
            val fragment = WonderDetailFragment()
            val bundle = Bundle()
            bundle.putInt("pos", pos)
            fragment.arguments = bundle
            return fragment
        }
    }
}
