/*
 * Shows a list of questions passed in through the launching Intent, with a banner ad above it. The
 * adapter reports taps back through its ItemClickListener. The activity then shows an interstitial
 * ad and opens a detail dialog for the tapped question.
 */
package com.lt.worldknowledge.function.learning.computer

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseActivity
import app.learn.category.DetailLearningFragment
import kotlinx.android.synthetic.main.activity_list_learning.*

class ComputerActivity:BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_list_learning
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle("")
        adView.loadAd(AdRequest.Builder().build())
        loadQuestions()
    }

    // Needs a non-null "Title" extra, or nothing is bound and the toolbar stays blank. A null
    // "Question" array sets the title but leaves the list without an adapter.
    private fun loadQuestions(){
        val questions = intent.getStringArrayExtra("Question")
        val title = intent.getStringExtra("Title")
        if (title != null) {
            setToolbarTitle(title)

            if (questions != null) {
                val adapter = ComputerAdapter(questions, title, object : ComputerAdapter.ItemClickListener {
                    override fun onItemClick(question: String, answer: String?, position: Int) {
                        showInterstitialAd()
                        // position is zero-based, so adding one gives the number the adapter
                        // prints in the row: row 0 is labelled and opened as 1.
                        DetailLearningFragment.newInstance(question,answer,title, position + 1).show(supportFragmentManager, "DetailQuesFragment")
                    }
                })

                rcv_content.layoutManager = LinearLayoutManager(this@ComputerActivity)
                rcv_content.setHasFixedSize(true)
                rcv_content.itemAnimator = DefaultItemAnimator()
                rcv_content.adapter = adapter
            }
        }
    }

}
