/*
 * Shows one natural wonder chosen by an integer position. newInstance stores the position in the
 * fragment arguments, and showContent reads it back. showContent then fills the image, the
 * description and up to six fact rows for that position, and hides the rows it leaves empty. Two
 * buttons then act on the description text: one copies it and opens a translate dialog, and the
 * other passes it to a share helper. The position must be in the arguments before showContent
 * runs.
 */
package com.lt.worldknowledge.function.learning.natural

import android.os.Bundle
import android.view.View
import app.language.dialog.TranslateDialogs
import app.util.AppUtils
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseFragment
import kotlinx.android.synthetic.main.fragment_natural_detail.*

class NaturalDetailFragment : BaseFragment() {
    // Names the layout whose views the synthetic properties in showContent resolve to, so ids such
    // as tvContent3 must exist in fragment_natural_detail.
    override fun getLayoutId(): Int {
        return R.layout.fragment_natural_detail
    }

    // Binds every view from the stored position in one pass. Nothing here is recomputed later, so
    // the click handlers read whatever text this pass left in tvInfomation.
    override fun showContent(savedInstanceState: Bundle?) {
        // The result is nullable: it is null when the fragment has no arguments, and -1 when the
        // arguments lack the key. Neither value matches a branch below.
        val position = arguments?.getInt("pos", -1)
        tvNarutalName.visibility = View.GONE
        // The when has no else branch, so a null or unmatched position skips all binding and only
        // the listeners below are attached.
        when (position) {
            // Every filled branch sets the same three things: the name text, the image resource
            // and the description from string resources. Each branch then hides the fact rows it
            // does not fill.
            0 -> {
                tvNarutalName.text =
                    getStringById(R.string.N_wonder1Name)
                wonderImageView.setImageResource(R.drawable.mount_everst)
                tvInfomation.text =
                    getStringById(R.string.N_MountEverest_information)
                tvContent.text =
                    "Location: Nepal and China"
                tvContent1.text = "Elevation: 8,848 m"
                tvContent2.text =
                    "First ascent: May 29, 1953"
                tvContent3.text =
                    "First ascenders: Edmund Hillary, Tenzing Norgay"
                tvContent4.text =
                    "Mountain range: Himalayas, Mahalangur Himal"
                // Position 0 fills five fact rows, so only the sixth row is hidden.
                tvContent5.visibility = View.GONE
            }
            1 -> {
                tvNarutalName.text =
                    getStringById(R.string.N_wonder2Name)
                wonderImageView.setImageResource(R.drawable.grand_cnyon)
                tvInfomation.text =
                    getStringById(R.string.N_TheGrandCanyon_information)
                tvContent.text = "Location: Arizona, USA"
                tvContent1.text = "Area: 4,926 km\u00b2"
                tvContent2.text = "Established: February 26, 1919"
                tvContent3.visibility = View.GONE
                tvContent4.visibility = View.GONE
                tvContent5.visibility = View.GONE
            }
            // Position 2 fills just the first fact row and hides the other five.
            2 -> {
                tvNarutalName.text =
                    getStringById(R.string.N_wonder3Name)
                wonderImageView.setImageResource(R.drawable.lightinig_at_night)
                tvInfomation.text =
                    getStringById(R.string.N_TheNorthernLights_information)
                tvContent.text =
                    "Location: Arctic and Antarctic"
                tvContent1.visibility = View.GONE
                tvContent2.visibility = View.GONE
                tvContent3.visibility = View.GONE
                tvContent4.visibility = View.GONE
                tvContent5.visibility = View.GONE
            }
            3 -> {
                tvNarutalName.text =
                    getStringById(R.string.N_wonder4Name)
                wonderImageView
                    .setImageResource(R.drawable.rio_de_janeiro_brazil)
                tvInfomation.text =
                    getStringById(R.string.N_RiodeJaneiro_information)
                tvContent.text = "Location: Brazil"
                tvContent1.text = "Area: 412 km\u00b2"
                tvContent2.text = "Mean depth: 8 m"
                tvContent3.text =
                    "Ocean/sea source: Atlantic Ocean"
                tvContent4.visibility = View.GONE
                tvContent5.visibility = View.GONE
            }
            4 -> {
                tvNarutalName.text =
                    getStringById(R.string.N_wonder5Name)
                wonderImageView
                    .setImageResource(R.drawable.great_barrier_reef)
                tvInfomation.text =
                    getStringById(R.string.N_GreatBarrierReef_information)
                tvContent.text = "Location: Australia"
                tvContent1.text = "Area: 348,700 km\u00b2"
                tvContent2.text = "UNESCO Site Id: 154"
                tvContent3.visibility = View.GONE
                tvContent4.visibility = View.GONE
                tvContent5.visibility = View.GONE
            }
            // Position 5 is the only branch that fills all six fact rows, so it hides none.
            5 -> {
                tvNarutalName.text =
                    getStringById(R.string.N_wonder6Name)
                wonderImageView
                    .setImageResource(R.drawable.the_paricutin)
                tvInfomation.text =
                    getStringById(R.string.N_Paricutin_information)
                tvContent.text = "Location: Mexico"
                tvContent1.text = "Last eruption: 1952"
                tvContent2.text = "Elevation: 2,800 m"
                tvContent3.text =
                    "Prominence: 208 m"
                tvContent4.text =
                    "First ascent: 1943"
                tvContent5.text =
                    "Parent range: Trans-Mexican Volcanic Belt"
            }
            6 -> {
                tvNarutalName.text =
                    getStringById(R.string.N_wonder7Name)
                wonderImageView
                    .setImageResource(R.drawable.victoria_falls)
                tvInfomation.text =
                    getStringById(R.string.N_VictoriaFalls_information)
                tvContent.text =
                    "Location: Mosi-o-tunya Road, Livingstone, Zambia"
                tvContent1.text = "Height: 108 m"
                tvContent2.text =
                    "Elevation: 885 m"
                tvContent3.text =
                    "Average flow rate: 1088 m3/s (38,430 cu ft/s)"
                tvContent4.visibility = View.GONE
                tvContent5.visibility = View.GONE
            }
        }

        // Copies the description, then opens the translate dialog
        translateInDetails.setOnClickListener {
            // The description is read when the button is tapped, so it matches what showContent
            // bound.
            val clipboardText =
                tvInfomation.text.toString()
            // activity!! throws if the fragment is detached when the tap is handled. The text is
            // copied before the dialog is shown, so the copy is always done first.
            AppUtils.copyToClipboard(activity!!, clipboardText)
            // The dialog is added through childFragmentManager, so it is tied to this fragment
            // rather than to the activity.
            TranslateDialogs.newInstance().show(childFragmentManager, "Translate_Dialog")
        }
        // Shares the description text
        sharedTextInDetails.setOnClickListener {
            val textToShare =
                tvInfomation.text.toString()
            // This has the same detached-fragment precondition as the translate handler, since it
            // also calls activity!!.
            AppUtils.shareText(activity!!, textToShare)
        }
    }

    companion object {
        /**
         * pos selects a branch in showContent; only 0 to 6 produce content, and any other
         * value leaves the detail views unbound.
         */
        fun newInstance(pos: Int): NaturalDetailFragment {
            // Building through this factory is what puts the "pos" argument in place. A fragment
            // created without it gets a null position in showContent.
            val fragment = NaturalDetailFragment()
            val bundle = Bundle()
            // The key must match the "pos" read in showContent; storing it in arguments lets
            // the position survive fragment recreation.
            bundle.putInt("pos", pos)
            fragment.arguments = bundle
            return fragment
        }
    }
}
