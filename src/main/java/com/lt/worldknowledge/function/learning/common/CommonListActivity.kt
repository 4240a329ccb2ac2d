/*
 * Shows a question-and-answer list whose content and title come from the starting Intent, and
 * loads a banner ad when the activity is created. onCreate loads the ad and then calls setupList,
 * which builds a QuestionAdapter. Tapping a row shows an interstitial ad and opens a
 * DetailLearningFragment dialog for that question.
 */
package com.lt.worldknowledge.function.learning.common

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseActivity
import app.learn.category.DetailLearningFragment
import kotlinx.android.synthetic.main.activity_list_learning.*

class CommonListActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_list_learning
    }

    // setToolbarTitle is called with an empty title first and again in setupList once the "Title"
    // extra is read.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle("")
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        setupList()
    }

    private fun setupList() {
        // All three extras must be present. If any is missing, nothing is set up, which leaves an
        // empty list and the empty toolbar title set in onCreate.
        val questionArr = intent.getStringArrayExtra("Question")
        val answerArr = intent.getStringArrayExtra("Answer")
        val title = intent.getStringExtra("Title")

        if (questionArr != null && answerArr != null && title != null) {
            setToolbarTitle(title)

            val adapter =
                QuestionAdapter(questionArr, answerArr, object : QuestionAdapter.QuestionClickListener {
                    override fun onQuestionSelected(question: String, answer: String, questionNumber: Int) {
                        showInterstitialAd()
                        val fragment = DetailLearningFragment
                            .newInstance(question, answer, title, questionNumber + 1)
                        fragment.show(supportFragmentManager, "DetailQuesFragment")
                    }
                })

            rcv_content.layoutManager = LinearLayoutManager(this)
            rcv_content.setHasFixedSize(true)
            rcv_content.itemAnimator = DefaultItemAnimator()
            rcv_content.adapter = adapter
        }
    }
}
