/*
 * Shows the knowledge categories for the language passed in the launching intent as an expandable
 * list, with an optional ad banner. onCreate reads the LangModel extra and asks ContentPresenter
 * for categories. showCategories flattens each category's md entries into group titles and a
 * title-to-TdItem map for CategoryExpandableAdapter. Tapping a TdItem starts ListQuestionActivity
 * with that item and the language code.
 */
package com.lt.worldknowledge.function.category

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.constants.AppConstants
import app.util.AppUtils
import app.core.base.presenter.ContentPresenter
import app.core.base.view.ContentView
import com.google.android.gms.ads.AdRequest
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseActivity
import com.lt.worldknowledge.function.category.adapter.CategoryExpandableAdapter
import com.lt.worldknowledge.function.detail.ListQuestionActivity
import com.lt.worldknowledge.model.Category
import com.lt.worldknowledge.model.LangModel
import com.lt.worldknowledge.model.TdItem
import kotlinx.android.synthetic.main.activity_category.*

class CategoryActivity : BaseActivity(), ContentView,
    CategoryExpandableAdapter.CategoryAdapterListener {
    // Assigned only in onCategorySelected; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var category: String
    lateinit var lang: LangModel

    private fun loadAdBanner() {
        val adsEnabled: Boolean = AppUtils.shouldShowAds(this)

        // When ads are off, the banner is removed from the layout entirely rather than left as an
        // empty space.
        if (adsEnabled) {
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        } else
            adView.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the extra is missing or of another type, which ends onCreate before
        // the presenter runs.
        lang = intent.getSerializableExtra(AppConstants.language) as LangModel

        // Must run before fetchCategories, since onTdItemClick reads lang.
        setToolbarTitle("GK Categories")
        ContentPresenter(this).fetchCategories(this, lang)

        loadAdBanner()
    }

    override fun showCategories(arrCategory: ArrayList<Category>) {
        val childList = ArrayList<String>()
        val mapChild = HashMap<String, ArrayList<TdItem>>()

        for (category in arrCategory) {
            if (category.tc != "") {
                for (j in category.md.indices) {
                    childList.add(category.md[j].mc)

                    val questionList = ArrayList<TdItem>()
                    questionList.addAll(category.md[j].td)
                    // A repeated mc title adds a second group entry, but the map keeps only the
                    // last TdItem list stored under it.
                    mapChild[category.md[j].mc] = questionList
                }
            }
        }

        elv.setAdapter(CategoryExpandableAdapter(this, childList, mapChild, this))
        elv.expandGroup(0, true)
    }

    override fun onCategorySelected(category: String, arrContentCategory: List<String>) {
        this.category = category
    }

    override fun onTdItemClick(tdItem: TdItem) {
        startActivity(Intent(this, ListQuestionActivity::class.java)
            .putExtra(AppConstants.tdItemKey, tdItem)
            .putExtra(AppConstants.languageCode, lang.langCode))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_category
    }
}
