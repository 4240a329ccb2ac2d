/*
 * Presents a menu of eight superlative categories: largest, smallest, biggest, highest, tallest,
 * longest, deepest and miscellaneous. After the toolbar title and banner ad are set up, each
 * category view gets a click handler. The handler packs that category's question list, option list
 * and a display title into an Intent and opens CommonListActivity. One Intent object is shared by
 * all eight handlers.
 */
package com.lt.worldknowledge.function.learning.largestbigest

import android.content.Intent
import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseActivity
import com.lt.worldknowledge.function.learning.common.CommonListActivity
import app.common.content.data.lists.*
import kotlinx.android.synthetic.main.activity_largest_world.*

class LargestBigestActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_largest_world
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle("Largest, Biggest, Tallest")
        adView.loadAd(AdRequest.Builder().build())
        setupCategoryClicks()
    }

    /**
     * Setup for all category click events
     */
    private fun setupCategoryClicks() {
        // Built once and reused by every handler. Each handler writes the same three keys before
        // startActivity, so an earlier click's extras are always replaced. For example, tapping
        // category 1 then category 2 sends only category 2's lists and title.
        val intent = Intent(this, CommonListActivity::class.java)
        tvCategory1.setOnClickListener {
            // Each category pairs its _questions list with the _options list of the same prefix,
            // and adds a Title string under a third fixed key.
            intent.putExtra("Question", largest_world_questions)
            intent.putExtra("Answer", largest_world_options)
            intent.putExtra("Title", "Largest in the World")
            startActivity(intent)
        }

        tvCategory2.setOnClickListener {
            intent.putExtra("Question", smallest_world_questions)
            intent.putExtra("Answer", smallest_world_options)
            intent.putExtra("Title", "Smallest in the World")
            startActivity(intent)
        }

        tvCategory3.setOnClickListener {
            intent.putExtra("Question", biggest_world_questions)
            intent.putExtra("Answer", biggest_world_options)
            intent.putExtra("Title", "Biggest in the World")
            startActivity(intent)
        }

        tvCategory4.setOnClickListener {
            intent.putExtra("Question", highest_world_questions)
            intent.putExtra("Answer", highest_world_options)
            intent.putExtra("Title", "Highest in the World")
            startActivity(intent)
        }

        tvCategory5.setOnClickListener {
            intent.putExtra("Question", tallest_world_questions)
            intent.putExtra("Answer", tallest_world_options)
            intent.putExtra("Title", "Tallest in the World")
            startActivity(intent)
        }

        tvCategory6.setOnClickListener {
            intent.putExtra("Question", longest_world_questions)
            intent.putExtra("Answer", longest_world_options)
            intent.putExtra("Title", "Longest in the World")
            startActivity(intent)
        }

        tvCategory7.setOnClickListener {
            intent.putExtra("Question", deepest_world_questions)
            intent.putExtra("Answer", deepest_world_options)
            intent.putExtra("Title", "Deepest in the World")
            startActivity(intent)
        }

        // The last category uses the same three keys. Adding a ninth category means another view
        // and another handler written in this pattern.
        tvCategory8.setOnClickListener {
            intent.putExtra("Question", miscellaneous_world_questions)
            intent.putExtra("Answer", miscellaneous_world_options)
            intent.putExtra("Title", "Miscellaneous in the World")
            startActivity(intent)
        }
    }
}
