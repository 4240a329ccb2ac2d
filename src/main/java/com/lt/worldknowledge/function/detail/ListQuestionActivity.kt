/*
 * Loads the questions of the TdItem passed in the intent, then either lists them as tests or jumps
 * straight to a question screen. With 15 or more questions, showQuestions adds one tappable row
 * per block of 15, and each row starts QuizzActivity with its block. With fewer questions it opens
 * the matching screen at once and closes itself.
 */
package com.lt.worldknowledge.function.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseActivity
import com.lt.worldknowledge.common.customview.CustomTextView
import com.lt.worldknowledge.model.Question
import com.lt.worldknowledge.model.TdItem
import app.core.base.presenter.ContentPresenter
import app.core.base.view.ContentView
import app.constants.AppConstants
import app.util.AppUtils

/**
 * Lists the questions of a TdItem, split into tests. ContentPresenter is given this activity as the
 * ContentView and delivers results to showQuestions.
 */
class ListQuestionActivity : BaseActivity(), ContentView {
    override fun getLayoutId(): Int =
        R.layout.activity_list_question

    var screenTitle = ""
    lateinit var tdItem : TdItem


    /**
     * The banner requests an ad only when AppUtils reports a network; otherwise the ad view is
     * hidden.
     */
    private fun setupAdBanner() {
        if (AppUtils.isNetworkAvailable(this)) {
            val adRequest = AdRequest.Builder().build()
            findViewById<AdView>(R.id.adView).loadAd(adRequest)
        } else {
            val adView = findViewById<AdView>(R.id.adView)
            adView.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tdItem = intent.getSerializableExtra(AppConstants.tdItemKey) as TdItem
        screenTitle = tdItem.tn
        setToolbarTitle(screenTitle)
        setupAdBanner()
        val langCode = intent.getStringExtra(AppConstants.languageCode)
        // Without a language code no fetch starts, and the screen keeps the item title over an
        // empty list.
        if (langCode != null) {
            ContentPresenter(this).fetchQuestions(langCode, this, tdItem.pt)
        }
    }

    override fun showQuestions(questions: ArrayList<Question>) {

        val totalQuestion = questions.size
        setToolbarTitle("Total question: $totalQuestion")
        // Split the questions into tests of 15 questions each
        if (totalQuestion >= 15) {
            // Integer division counts the full tests, and the loop runs one extra pass for the
            // remainder. For 40 questions, totalQuiz is 2 and the passes take 0..15, 15..30 and
            // 30..40.
            val totalQuiz = totalQuestion / 15

            var questionCount = 0
            var numberQuest = 0
            for (i in 0..totalQuiz) {
                var listQuest: ArrayList<Question>
                if (i == 0) {
                    listQuest = ArrayList(questions.subList(0, 15))
                    numberQuest += 15
                } else {
                    numberQuest += 15
                    // When the end of a block passes the list size, the block is cut short. For an
                    // exact multiple such as 30, the extra pass yields subList(30, 30), which is
                    // empty.
                    listQuest = if (numberQuest >= questions.size) {
                        ArrayList(questions.subList(numberQuest - 15, questions.size))
                    } else {
                        ArrayList(questions.subList(numberQuest - 15, numberQuest))
                    }
                }
                // Skips that empty block, so no test row ever shows zero questions.
                if (listQuest.size > 0) {
                    questionCount = listQuest.size

                    val view = LayoutInflater.from(this).inflate(R.layout.item_list_quest, null)
                    view.findViewById<CustomTextView>(R.id.tv_number_question).text = "Number Ques : $questionCount"
                    view.findViewById<CustomTextView>(R.id.tv_test_number).text = "${tdItem.tn} : Test " + (i + 1).toString()
                    view.setOnClickListener {

                        // The row's own test label becomes the quiz title, and each pass captures
                        // its own listQuest, so each row opens its own block.
                        val intent = Intent(this, QuizzActivity::class.java).putExtra(AppConstants.titleQuizzKey, view.findViewById<CustomTextView>(R.id.tv_test_number).text.toString()).putExtra(AppConstants.listQuestionKey, listQuest)
                        startActivity(intent)
                    }
                    findViewById<LinearLayout>(R.id.LinearLayout01).addView(view)
                }
            }
        } else if (totalQuestion > 0) {
            if (totalQuestion == 1) {
                val intent = Intent(this, DetailPushActivity::class.java)
                intent.putExtra(AppConstants.questionKey, questions[0])
                intent.putExtra(AppConstants.flagBackKey, true)
                startActivity(intent)
            } else {
                var intent = Intent(this, QuizzActivity::class.java).putExtra(AppConstants.listQuestionKey, questions)
                startActivity(intent)
            }
            // Reached only with 1 to 14 questions, after the next screen has been started; with
            // zero questions nothing opens and only the total title changes.
            finish()
        }
    }
}
