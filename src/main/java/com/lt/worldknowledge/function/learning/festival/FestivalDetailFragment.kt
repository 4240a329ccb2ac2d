/*
 * Shows one page of festival descriptions, chosen by an integer position, and lets the user copy
 * or share that page. newInstance stores the position in the arguments bundle, and showContent
 * later reads it back. showContent writes a title plus up to five header and content pairs into
 * the fragment's view, and hides the pairs that position does not use. The two click listeners
 * read the text back out of those same views, so what a user copies or shares is whatever
 * showContent put on screen. Every lookup goes through view!!, so all of this needs the fragment's
 * view to exist.
 */
package com.lt.worldknowledge.function.learning.festival

import app.language.dialog.TranslateDialogs
import app.util.AppUtils
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseFragment
import com.lt.worldknowledge.common.customview.CustomTextView

/**
 * Fills fixed slots in one layout rather than building views. The layout holds one title and five
 * header and content pairs, and each position decides how many pairs get text and which are set to
 * GONE.
 */
class FestivalDetailFragment : BaseFragment() {
    companion object {
        /**
         * Builds the fragment through this factory so "pos" is in the arguments bundle, where
         * showContent reads it and where it survives the fragment being recreated.
         */
        fun newInstance(pos:Int):FestivalDetailFragment{
            val fragment = FestivalDetailFragment()
            val args = Bundle()
            // The key must match the one read in showContent; a position outside 0 to 8 leaves every
            // text view as the layout defines it.
            args.putInt("pos",pos)
            fragment.arguments = args
            return fragment

        }
    }


    /**
     * Every id looked up in showContent and in the click listeners must exist in this layout. A
     * missing id gives null from findViewById, and the first property access on it throws.
     */
    override fun getLayoutId(): Int {
       return R.layout.fragment_festival_detail
    }

    /**
     * Works as a straight mapping: the position picks a set of string resources, each resolved
     * through getStringById, and the listeners attached at the end read the resulting text back.
     * Visibility is only ever set to GONE here and never back to visible, so the method relies on
     * a freshly inflated view. Calling it twice on the same view with different positions would
     * keep sections hidden by the first call.
     */
    override fun showContent(savedInstanceState: Bundle?) {
        // getInt with a default of -1 gives -1 when the key is absent, and the safe call gives
        // null when there is no arguments bundle at all. Neither value matches a branch, so the
        // when does nothing, yet the listeners below are still attached.
        when (arguments?.getInt("pos",-1)) {
            // Each branch follows the same pattern: the title, then the filled pairs in order
            // starting from 1, then GONE on every remaining pair. Filled sections therefore always
            // come before hidden ones.
            0 -> {
                // The view is only present once the fragment's view has been created, so showContent
                // relies on being called after that point; before it, the !! throws.
                view!!.findViewById<TextView>(R.id.tvFestivalName).text = getStringById(R.string.Religion1_title_string)
                // Headers and contents are set as pairs with matching numbers, and the copy and
                // share listeners join them in the same header-then-content order.
                view!!.findViewById<TextView>(R.id.tvHeader1).text = getStringById(R.string.festival1_name_string)
                view!!.findViewById<TextView>(R.id.tvContent1).text = getStringById(R.string.festival_1_info_string)
                view!!.findViewById<TextView>(R.id.tvHeader2).text = getStringById(R.string.festival2_name_string)
                view!!.findViewById<TextView>(R.id.tvContent2).text = getStringById(R.string.festival_2_info_string)

                view!!.findViewById<TextView>(R.id.tvHeader3).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvContent3).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvHeader4).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvContent4).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvHeader5).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvContent5).visibility = View.GONE
            }
            // Positions 1 and 2 both use Religion2_title_string, so those two pages carry the same
            // title and differ only in their sections.
            1 -> {
                view!!.findViewById<TextView>(R.id.tvFestivalName).text = getStringById(R.string.Religion2_title_string)
                view!!.findViewById<TextView>(R.id.tvHeader1).text = getStringById(R.string.festival1_Holi_string)
                view!!.findViewById<TextView>(R.id.tvContent1).text = getStringById(R.string.festival1_Holi_info_string)
                view!!.findViewById<TextView>(R.id.tvHeader2).text = getStringById(R.string.festival3_Raksha_Bandan_string)
                view!!.findViewById<TextView>(R.id.tvContent2).text = getStringById(R.string.festival3_Raksha_Bandan_info_string)

                view!!.findViewById<TextView>(R.id.tvHeader3).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvContent3).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvHeader4).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvContent4).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvHeader5).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvContent5).visibility = View.GONE
            }
            // This is the only branch with a single section, so pairs 2 to 5 are all hidden.
            2 -> {
                view!!.findViewById<TextView>(R.id.tvFestivalName).text = getStringById(R.string.Religion2_title_string)
                view!!.findViewById<TextView>(R.id.tvHeader1).text = getStringById(R.string.festival2_Diwali_string)
                view!!.findViewById<TextView>(R.id.tvContent1).text = getStringById(R.string.festival2_Diwali_info_string)

                view!!.findViewById<TextView>(R.id.tvHeader2).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvContent2).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvHeader3).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvContent3).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvHeader4).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvContent4).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvHeader5).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvContent5).visibility = View.GONE
            }
            3 -> {
                view!!.findViewById<TextView>(R.id.tvFestivalName).text = getStringById(R.string.Religion3_title_string)
                view!!.findViewById<TextView>(R.id.tvHeader1).text = getStringById(R.string.festival1_Guru_Nanak_Gurpurab_string)
                view!!.findViewById<TextView>(R.id.tvContent1).text = getStringById(R.string.festival1_Guru_Nanak_Gurpurab_info_string)
                view!!.findViewById<TextView>(R.id.tvHeader2).text = getStringById(R.string.festival2_Baisakhi_string)
                view!!.findViewById<TextView>(R.id.tvContent2).text = getStringById(R.string.festival2_Baisakhi_info_string)

                view!!.findViewById<TextView>(R.id.tvHeader3).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvContent3).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvHeader4).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvContent4).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvHeader5).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvContent5).visibility = View.GONE
            }
            // This branch fills all five pairs and sets no view to GONE. The visibility of every
            // pair is therefore the layout's own, and pairs four and five reach the copied and
            // shared text only if the layout shows them.
            4 -> {
                view!!.findViewById<TextView>(R.id.tvFestivalName).text = getStringById(R.string.Religion4_title_string)
                view!!.findViewById<TextView>(R.id.tvHeader1).text = getStringById(R.string.festival1_St_David_s_Day_string)
                view!!.findViewById<TextView>(R.id.tvContent1).text = getStringById(R.string.festival1_St_David_s_Day_string_info_string)
                view!!.findViewById<TextView>(R.id.tvHeader2).text = getStringById(R.string.festival2_St_Patrick_s_Day_string)
                view!!.findViewById<TextView>(R.id.tvContent2).text = getStringById(R.string.festival2_St_Patrick_s_Day_string_info_string)
                view!!.findViewById<TextView>(R.id.tvHeader3).text = getStringById(R.string.festival3_Easter_Sunday_string)
                view!!.findViewById<TextView>(R.id.tvContent3).text = getStringById(R.string.festival3_Easter_Sunday_info_string)
                view!!.findViewById<TextView>(R.id.tvHeader4).text = getStringById(R.string.festival4_St_Geore_s_Day_string)
                view!!.findViewById<TextView>(R.id.tvContent4).text = getStringById(R.string.festival4_St_Geore_s_Day_string_info_string)
                view!!.findViewById<TextView>(R.id.tvHeader5).text = getStringById(R.string.festival5_Christmas_Day_string)
                view!!.findViewById<TextView>(R.id.tvContent5).text = getStringById(R.string.festival5_Christmas_Day_string_info_string)
            }
            5 -> {
                view!!.findViewById<TextView>(R.id.tvFestivalName).text = getStringById(R.string.Religion5_title_string)
                view!!.findViewById<TextView>(R.id.tvHeader1).text = getStringById(R.string.festival1_Parinirvana_string)
                view!!.findViewById<TextView>(R.id.tvContent1).text = getStringById(R.string.festival1_Parinirvana_info_string)
                view!!.findViewById<TextView>(R.id.tvHeader2).text = getStringById(R.string.festival2_Vaishaka_Puja_OR_Wesak_string)
                view!!.findViewById<TextView>(R.id.tvContent2).text = getStringById(R.string.festival2_Vaishaka_Puja_OR_Wesak_info_string)

                view!!.findViewById<TextView>(R.id.tvHeader3).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvContent3).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvHeader4).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvContent4).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvHeader5).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvContent5).visibility = View.GONE
            }
            6 -> {
                view!!.findViewById<TextView>(R.id.tvFestivalName).text = getStringById(R.string.Religion6_title_string)
                view!!.findViewById<TextView>(R.id.tvHeader1).text = getStringById(R.string.festival1_Vietnamese_OR_Chinese_New_Year_string)
                view!!.findViewById<TextView>(R.id.tvContent1).text = getStringById(R.string.festival1_Vietnamese_OR_Chinese_New_Year_info_string)
                view!!.findViewById<TextView>(R.id.tvHeader2).text = getStringById(R.string.festival2_Bastille_Day_string)
                view!!.findViewById<TextView>(R.id.tvContent2).text = getStringById(R.string.festival2_Bastille_Day_info_string)

                view!!.findViewById<TextView>(R.id.tvHeader3).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvContent3).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvHeader4).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvContent4).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvHeader5).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvContent5).visibility = View.GONE
            }
            // Like position 8, this page has three sections. With pairs four and five GONE, the
            // copied text stops after the third content.
            7 -> {
                view!!.findViewById<TextView>(R.id.tvFestivalName).text = getStringById(R.string.Religion7_title_string)
                view!!.findViewById<TextView>(R.id.tvHeader1).text = getStringById(R.string.festival1_Valentines_Day_string)
                view!!.findViewById<TextView>(R.id.tvContent1).text = getStringById(R.string.festival1_Valentines_Day_info_string)
                view!!.findViewById<TextView>(R.id.tvHeader2).text = getStringById(R.string.festival2_Mothering_Sunday_string)
                view!!.findViewById<TextView>(R.id.tvContent2).text = getStringById(R.string.festival2_Mothering_Sunday_info_string)
                view!!.findViewById<TextView>(R.id.tvHeader3).text = getStringById(R.string.festival3_Fathers_Day_string)
                view!!.findViewById<TextView>(R.id.tvContent3).text = getStringById(R.string.festival3_Fathers_Day_info_string)

                view!!.findViewById<TextView>(R.id.tvHeader4).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvContent4).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvHeader5).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvContent5).visibility = View.GONE
            }
            8 -> {
                view!!.findViewById<TextView>(R.id.tvFestivalName).text = getStringById(R.string.Religion8_title_string)
                view!!.findViewById<TextView>(R.id.tvHeader1).text = getStringById(R.string.festival1_Purim_string)
                view!!.findViewById<TextView>(R.id.tvContent1).text = getStringById(R.string.festival1_Purim_info_string)
                view!!.findViewById<TextView>(R.id.tvHeader2).text = getStringById(R.string.festival2_Hanukah_string)
                view!!.findViewById<TextView>(R.id.tvContent2).text = getStringById(R.string.festival2_Hanukah_info_string)
                view!!.findViewById<TextView>(R.id.tvHeader3).text = getStringById(R.string.festival3_Rosh_Hashana_string)
                view!!.findViewById<TextView>(R.id.tvContent3).text = getStringById(R.string.festival3_Rosh_Hashana_info_string)

                view!!.findViewById<TextView>(R.id.tvHeader4).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvContent4).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvHeader5).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvContent5).visibility = View.GONE
            }
        }

        // Copy the sections, then open the translate dialog
        view!!.findViewById<CustomTextView>(R.id.tvTranslate).setOnClickListener {
            // The text joins headers and contents 1 to 3 with newlines, so six pieces are joined
            // by five "\n" separators, and an empty view adds an empty line. Sections four and
            // five follow only when they are visible.
            var temp = view!!.findViewById<TextView>(R.id.tvHeader1).text.toString() +"\n"+ view!!.findViewById<TextView>(R.id.tvContent1).text.toString()+"\n"+  view!!.findViewById<TextView>(R.id.tvHeader2).text.toString()+"\n"+  view!!.findViewById<TextView>(R.id.tvContent2).text.toString()+"\n"+  view!!.findViewById<TextView>(R.id.tvHeader3).text.toString()+"\n"+  view!!.findViewById<TextView>(R.id.tvContent3).text.toString()
            // Only the header's visibility is tested, which works because every branch hides a
            // pair's header and content together. Worked example for position 7: pairs four and
            // five are GONE, so both checks fail and temp stays at six pieces, header1 through
            // content3. For position 4, if the layout shows pairs four and five, each check adds
            // two pieces, giving ten pieces joined by nine newlines.
            if (view!!.findViewById<TextView>(R.id.tvHeader4).visibility == View.VISIBLE) temp += "\n"+ view!!.findViewById<TextView>(R.id.tvHeader4).text.toString()+"\n"+  view!!.findViewById<TextView>(R.id.tvContent4).text.toString()
            if (view!!.findViewById<TextView>(R.id.tvHeader5).visibility == View.VISIBLE) temp += "\n"+ view!!.findViewById<TextView>(R.id.tvHeader5).text.toString()+"\n"+  view!!.findViewById<TextView>(R.id.tvContent5).text.toString()
            // The text is copied before the dialog is shown, so it is already on the clipboard
            // when the dialog opens. activity!! throws if the click arrives while the fragment is
            // not attached.
            AppUtils.copyToClipboard(activity!!,temp)
            // Showing the dialog through childFragmentManager ties it to this fragment, so it goes
            // away together with the fragment. A new dialog instance is created on every click.
            TranslateDialogs.newInstance().show(childFragmentManager,"Translate_Dialog")
        }
        // Unlike the translate button, this one opens no dialog. The built text goes straight to
        // AppUtils.shareText.
        view!!.findViewById<CustomTextView>(R.id.tvShare).setOnClickListener {
            // The shared text is built the same way as the copied text, from the same views in
            // the same order, so a change to one should be made to the other.
            var temp = view!!.findViewById<TextView>(R.id.tvHeader1).text.toString() +"\n"+ view!!.findViewById<TextView>(R.id.tvContent1).text.toString()+"\n"+  view!!.findViewById<TextView>(R.id.tvHeader2).text.toString()+"\n"+  view!!.findViewById<TextView>(R.id.tvContent2).text.toString()+"\n"+  view!!.findViewById<TextView>(R.id.tvHeader3).text.toString()+"\n"+  view!!.findViewById<TextView>(R.id.tvContent3).text.toString()
            if (view!!.findViewById<TextView>(R.id.tvHeader4).visibility == View.VISIBLE) temp += "\n"+ view!!.findViewById<TextView>(R.id.tvHeader4).text.toString()+"\n"+  view!!.findViewById<TextView>(R.id.tvContent4).text.toString()
            if (view!!.findViewById<TextView>(R.id.tvHeader5).visibility == View.VISIBLE) temp += "\n"+ view!!.findViewById<TextView>(R.id.tvHeader5).text.toString()+"\n"+  view!!.findViewById<TextView>(R.id.tvContent5).text.toString()
            // activity!! has the same requirement as in the copy listener: the fragment must be
            // attached when the button is clicked.
            AppUtils.shareText(activity!!,temp)
        }

    }

    /**
     * Nothing extra is released here because the fragment keeps no view state of its own. The
     * listeners look up views through view on every click instead of caching them in fields.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }

}
