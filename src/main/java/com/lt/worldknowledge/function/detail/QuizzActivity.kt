/*
 * Runs a multiple-choice quiz over a list of Question objects passed in the launching intent, one
 * question at a time, then lets the user review each answer and see a score. Control loops between
 * showCurrentQuestion and checkAnswer. showCurrentQuestion wires the four option views and a Check
 * button. checkAnswer records the pick, scores it, marks the right option and rewires the same
 * button as Next or as a result button. The fields currentQuestion, userChoose, score and finished
 * carry that state between the listeners; once finished is set, taps in the question list open
 * showQuestionAt for review, and the result dialog can reset everything for another try.
 */
package com.lt.worldknowledge.function.detail

import app.constants.AppConstants
import app.util.AppUtils
import app.language.dialog.TranslateDialogs
import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseActivity
import com.lt.worldknowledge.common.baseclass.ConfirmListener
import com.lt.worldknowledge.common.customview.CustomButton
import com.lt.worldknowledge.common.customview.CustomTextView
import com.lt.worldknowledge.model.Question
import kotlin.math.roundToInt

class QuizzActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener, QuestionAnswerAdapter.OnItemClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_quizz
    }

    /**
     * Filled in onCreate from the intent extra; the same list object is handed to the adapter, so
     * picks written into its elements reach the question list once the adapter is notified.
     */
    private var questions: ArrayList<Question> = arrayListOf()
    /**
     * Index of the question on screen until checkAnswer advances it; after the last check it
     * equals questions.size, which onBackPressed reads as the quiz being complete.
     */
    private var currentQuestion: Int = 0
    /**
     * Letter of the picked option, A to D, or empty before a pick; it is compared as a string with
     * Question.answer.
     */
    private var userChoose: String = ""
    /**
     * Count of correct checks in the current attempt; only the try-again button sets it back to
     * zero.
     */
    private var score: Int = 0
    /**
     * Set when the last question is checked and cleared by try again; onItemClick allows review
     * only while it is true.
     */
    private var finished: Boolean = false

    /**
     * Runs from the Check button, which an option click enables, so userChoose holds a letter
     * here. Writes the pick into the question, scores it, shows O or X feedback, marks the correct
     * option and locks the options, then advances currentQuestion and repoints the same button.
     * Example with 5 questions: checking index 4 makes currentQuestion 5, which equals the size,
     * so the button becomes the result button instead of Next.
     */
    private fun checkAnswer() {
        val question: Question = questions.get(currentQuestion)
        questions.get(currentQuestion).userChoose = userChoose
        // Notified before currentQuestion is incremented below, so the row refreshed is the one
        // just answered.
        findViewById<RecyclerView>(R.id.rcv_list_question).adapter!!.notifyItemChanged(currentQuestion)

        when {
            // On a match the chosen option is the right one, so it gets the correct background; on
            // a miss the chosen option keeps its selected background and only the right one is
            // painted further down.
            userChoose == question.answer -> {
                score++
                showFeedbackText("O", ContextCompat.getColor(this, R.color.green))
                playCorrectSound()
                findViewById<CustomTextView>(R.id.tv_correct).visibility = View.VISIBLE
                when (userChoose) {
                    "A" -> findViewById<RelativeLayout>(R.id.ll_option_1).setBackgroundResource(R.drawable.bg_option_correct)
                    "B" -> findViewById<RelativeLayout>(R.id.ll_option_2).setBackgroundResource(R.drawable.bg_option_correct)
                    "C" -> findViewById<RelativeLayout>(R.id.ll_option_3).setBackgroundResource(R.drawable.bg_option_correct)
                    "D" -> findViewById<RelativeLayout>(R.id.ll_option_4).setBackgroundResource(R.drawable.bg_option_correct)
                }
            }
            else -> {
                playIncorrectSound()
                findViewById<CustomButton>(R.id.btn_next_question).setBackgroundResource(R.drawable.bg_button_disable)
                showFeedbackText("X", ContextCompat.getColor(this, R.color.dark_grey))

            }
        }
        // Runs in both branches, so after a wrong pick two options stand out: the user's selected
        // one and the correct one.
        highlightCorrectOption(question)
        findViewById<CustomTextView>(R.id.tv_correct).visibility = View.VISIBLE
        findViewById<CustomTextView>(R.id.tv_correct).text = "The correct answer is: " + question.answer
        // Options stay locked until the next question is shown, so the pick can't change after
        // checking.
        setOptionsEnabled(false)



        // The last question has been answered: offer the result instead of the next question
        if (++currentQuestion == questions.size) {
            // Setting finished lets onItemClick open past answers; toggleDrawer opens the drawer
            // if it is closed but would close one that is already open.
            finished = true
            toggleDrawer()
            showInterstitialAd()
            findViewById<CustomButton>(R.id.btn_next_question).text = getStringById(R.string.action_show_result)
            findViewById<CustomButton>(R.id.btn_next_question).setBackgroundResource(R.drawable.bg_button_green)
            // Replaces the checkAnswer listener, so further taps open the result dialog rather
            // than checking again.
            findViewById<CustomButton>(R.id.btn_next_question).setOnClickListener {
                showResultDialog()
            }
        }
        else {
            findViewById<CustomButton>(R.id.btn_next_question).setBackgroundResource(R.drawable.bg_button_org)
            findViewById<CustomButton>(R.id.btn_next_question).text = "Next"
            // resetQuestionState clears the pick and backgrounds and locks the options;
            // showCurrentQuestion then unlocks them and reads the index already advanced above.
            findViewById<CustomButton>(R.id.btn_next_question).setOnClickListener {
                resetQuestionState()
                showCurrentQuestion()
            }
        }
    }
    /**
     * Covers all four option views, including rows hidden with GONE for questions without a third
     * or fourth option.
     */
    private fun setOptionsEnabled(enabled: Boolean) {
        findViewById<RelativeLayout>(R.id.ll_option_1).isEnabled = enabled
        findViewById<RelativeLayout>(R.id.ll_option_2).isEnabled = enabled
        findViewById<RelativeLayout>(R.id.ll_option_3).isEnabled = enabled
        findViewById<RelativeLayout>(R.id.ll_option_4).isEnabled = enabled
    }
    /**
     * Requests a banner only when AppUtils reports a network; otherwise the ad view is set to GONE
     * so it takes no space in the layout.
     */
    private fun loadAdBanner() {
        if (AppUtils.isNetworkAvailable(this)) {
            val bannerAdView = findViewById<AdView>(R.id.adView)
            val adBannerRequest = AdRequest.Builder().build()
            bannerAdView.loadAd(adBannerRequest)
        }
        else {
            findViewById<AdView>(R.id.adView).visibility = View.GONE
        }
    }


    /**
     * Used by the menu's list action and at the end of the quiz; since it flips the current state,
     * the end-of-quiz call closes a drawer the user already had open.
     */
    private fun toggleDrawer() {
        when {
            findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)
            -> findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            else -> findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
        }
    }
    private fun playCorrectSound() {
        // MediaPlayer.create returns null when it fails. The resulting exception is caught and
        // printed, so a missing sound never stops the answer check. Each player releases itself
        // when its sound ends.
        val correctSound = MediaPlayer.create(this, R.raw.correct)
        try {
            correctSound.setOnCompletionListener { it.release() }
            correctSound.start()
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Same handling as playCorrectSound, with the incorrect sound resource.
     */
    private fun playIncorrectSound() {
        val incorrectSound = MediaPlayer.create(this, R.raw.incorrect)
        try {
            incorrectSound.setOnCompletionListener { it.release() }
            incorrectSound.start()
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Returns every option to the plain background; option clicks call it before painting their
     * own selection, so only one option looks selected at a time.
     */
    private fun resetOptionBackgrounds() {
        findViewById<RelativeLayout>(R.id.ll_option_1).setBackgroundResource(R.drawable.bg_option)
        findViewById<RelativeLayout>(R.id.ll_option_2).setBackgroundResource(R.drawable.bg_option)
        findViewById<RelativeLayout>(R.id.ll_option_3).setBackgroundResource(R.drawable.bg_option)
        findViewById<RelativeLayout>(R.id.ll_option_4).setBackgroundResource(R.drawable.bg_option)
    }
    /**
     * Paints only the option whose letter equals question.answer; an answer outside A to D paints
     * nothing.
     */
    private fun highlightCorrectOption(question: Question) {
        when {
            question.answer == "A" -> findViewById<RelativeLayout>(R.id.ll_option_1).background = ContextCompat.getDrawable(this, R.drawable.bg_option_correct)
        }
        when {
            question.answer == "B" -> findViewById<RelativeLayout>(R.id.ll_option_2).background = ContextCompat.getDrawable(this, R.drawable.bg_option_correct)
        }
        when {
            question.answer == "C" -> findViewById<RelativeLayout>(R.id.ll_option_3).background = ContextCompat.getDrawable(this, R.drawable.bg_option_correct)
        }
        when {
            question.answer == "D" -> findViewById<RelativeLayout>(R.id.ll_option_4).background = ContextCompat.getDrawable(this, R.drawable.bg_option_correct)
        }
    }
    /**
     * Fades a mark in and out: alpha goes from 0.3 to 1 over 600 ms, and a fade-out from 1 to 0
     * over 400 ms is posted 550 ms after the start, so the mark is gone about 950 ms after the
     * call. The view stays VISIBLE at alpha 0 afterwards.
     */
    private fun showFeedbackText(txt: String, color: Int) {
        findViewById<CustomTextView>(R.id.tv_text_animation).text = txt
        findViewById<CustomTextView>(R.id.tv_text_animation).setTextColor(color)
        findViewById<CustomTextView>(R.id.tv_text_animation).visibility = View.VISIBLE
        val feedbackAnimIn = ObjectAnimator.ofFloat(findViewById<CustomTextView>(R.id.tv_text_animation), "alpha", 0.3f, 1.0f)
        feedbackAnimIn.setDuration(600)
        feedbackAnimIn.start()
        Handler(Looper.getMainLooper()).postDelayed({
            val feedbackAnimOut = ObjectAnimator.ofFloat(findViewById<CustomTextView>(R.id.tv_text_animation), "alpha", 1.0f, 0.0f)
            feedbackAnimOut.setDuration(400)
            feedbackAnimOut.start()
        }, 550)
    }
    /**
     * Hands the built text to AppUtils.shareText.
     */
    private fun searchText(question: String) {
        AppUtils.shareText(this, question)
    }


    /**
     * Shows questions[currentQuestion] for answering and rewires every listener on each call, so
     * the option clicks and the Check button always act on the current index. currentQuestion must
     * be a valid index, since ArrayList.get throws otherwise, for example on an empty list.
     */
    private fun showCurrentQuestion() {
        setOptionsEnabled(true)
        val currentQues: Question = questions.get(currentQuestion)

        supportActionBar!!.subtitle = "Question: " + (currentQuestion + 1) + "/" + questions.size
        findViewById<CustomTextView>(R.id.tv_correct).visibility = View.INVISIBLE
        findViewById<CustomTextView>(R.id.tv_question).text = currentQues.question
        findViewById<CustomTextView>(R.id.tv_option_1).text = currentQues.optA
        findViewById<CustomTextView>(R.id.tv_option_2).text = currentQues.optB
        // A null third or fourth option hides its whole row, which also keeps it out of the search
        // text built below, because that text includes only visible rows.
        if (currentQues.optC != null) {
            findViewById<RelativeLayout>(R.id.ll_option_3).visibility = View.VISIBLE
            findViewById<CustomTextView>(R.id.tv_option_3).text = currentQues.optC
        }
        else {
            findViewById<RelativeLayout>(R.id.ll_option_3).visibility = View.GONE
        }
        if (currentQues.optD != null) {
            findViewById<RelativeLayout>(R.id.ll_option_4).visibility = View.VISIBLE
            findViewById<CustomTextView>(R.id.tv_option_4).text = currentQues.optD
        }
        else {
            findViewById<RelativeLayout>(R.id.ll_option_4).visibility = View.GONE
        }

        // An option click only records its letter and highlights it; nothing is scored until the
        // Check button calls checkAnswer.
        findViewById<RelativeLayout>(R.id.ll_option_1).setOnClickListener {
            userChoose = "A"
            resetOptionBackgrounds()
            findViewById<RelativeLayout>(R.id.ll_option_1).setBackgroundResource(R.drawable.bg_option_select)
            findViewById<CustomButton>(R.id.btn_next_question).setBackgroundResource(R.drawable.bg_button)
            // The first pick enables the Check button, which the code below starts disabled.
            findViewById<CustomButton>(R.id.btn_next_question).isEnabled = true;
            findViewById<CustomTextView>(R.id.tv_correct).text = ""
        }
        findViewById<RelativeLayout>(R.id.ll_option_2).setOnClickListener {
            userChoose = "B"
            resetOptionBackgrounds()
            findViewById<RelativeLayout>(R.id.ll_option_2).setBackgroundResource(R.drawable.bg_option_select)
            findViewById<CustomButton>(R.id.btn_next_question).setBackgroundResource(R.drawable.bg_button)
            findViewById<CustomButton>(R.id.btn_next_question).isEnabled = true;
            findViewById<CustomTextView>(R.id.tv_correct).text = ""
        }
        findViewById<RelativeLayout>(R.id.ll_option_3).setOnClickListener {
            userChoose = "C"
            resetOptionBackgrounds()
            findViewById<RelativeLayout>(R.id.ll_option_3).setBackgroundResource(R.drawable.bg_option_select)
            findViewById<CustomButton>(R.id.btn_next_question).setBackgroundResource(R.drawable.bg_button)
            findViewById<CustomButton>(R.id.btn_next_question).isEnabled = true;
            findViewById<CustomTextView>(R.id.tv_correct).text = ""
        }
        findViewById<RelativeLayout>(R.id.ll_option_4).setOnClickListener {
            userChoose = "D"
            resetOptionBackgrounds()
            findViewById<RelativeLayout>(R.id.ll_option_4).setBackgroundResource(R.drawable.bg_option_select)
            findViewById<CustomButton>(R.id.btn_next_question).setBackgroundResource(R.drawable.bg_button)
            findViewById<CustomButton>(R.id.btn_next_question).isEnabled = true;
            findViewById<CustomTextView>(R.id.tv_correct).text = ""
        }

        // Disabled until an option is clicked, so checkAnswer can't run with an empty userChoose.
        findViewById<CustomButton>(R.id.btn_next_question).isEnabled = false;
        findViewById<CustomButton>(R.id.btn_next_question).text = "Check"
        findViewById<CustomButton>(R.id.btn_next_question).setBackgroundResource(R.drawable.bg_button_disable)
        findViewById<CustomButton>(R.id.btn_next_question).setOnClickListener {
            checkAnswer()
        }
        findViewById<FloatingActionButton>(R.id.fab_search).setOnClickListener {
            // The question and the texts of the shown options are joined with newlines and passed
            // to AppUtils.shareText.
            val quesToSearch =
                findViewById<CustomTextView>(R.id.tv_question).text.toString() +
                        "\n---------------\n" +
                        findViewById<CustomTextView>(R.id.tv_option_1).text.toString() +
                        "\n" +
                        findViewById<CustomTextView>(R.id.tv_option_2).text.toString() +
                        "\n" +
                        (if (findViewById<RelativeLayout>(R.id.ll_option_3).visibility == View.VISIBLE) findViewById<CustomTextView>(R.id.tv_option_3).text.toString() + "\n" else "") +
                        (if (findViewById<RelativeLayout>(R.id.ll_option_4).visibility == View.VISIBLE) findViewById<CustomTextView>(R.id.tv_option_4).text.toString() + "\n" else "")
            searchText("Find answer:\n$quesToSearch")
        }



        // Index 10 is the eleventh question, so with fewer than eleven questions this call never
        // happens; checkAnswer also shows an interstitial when the quiz ends.
        if (currentQuestion == 10){
            showInterstitialAd()
        }
    }
    /**
     * Review view for one answered question: the user's pick gets the selected background and the
     * right answer the correct one, and the options stay locked. Both paints use
     * setBackgroundResource in that order, so when the pick was right the correct background wins.
     * currentQuestion is left unchanged, and the button goes back to opening the result dialog.
     */
    private fun showQuestionAt(position: Int) {
        resetQuestionState()
        val currentQues: Question = questions.get(position)
        // Shows only the position, without the total that showCurrentQuestion adds.
        supportActionBar!!.subtitle = "Question: " + (position + 1)
        findViewById<CustomTextView>(R.id.tv_question).text = currentQues.question
        findViewById<CustomTextView>(R.id.tv_option_1).text = currentQues.optA
        findViewById<CustomTextView>(R.id.tv_option_2).text = currentQues.optB

        if (currentQues.optC != null) {
            findViewById<RelativeLayout>(R.id.ll_option_3).visibility = View.VISIBLE
            findViewById<CustomTextView>(R.id.tv_option_3).text = currentQues.optC
        }
        else {
            findViewById<RelativeLayout>(R.id.ll_option_3).visibility = View.GONE
        }
        if (currentQues.optD != null) {
            findViewById<RelativeLayout>(R.id.ll_option_4).visibility = View.VISIBLE
            findViewById<CustomTextView>(R.id.tv_option_4).text = currentQues.optD
        }
        else {
            findViewById<RelativeLayout>(R.id.ll_option_4).visibility = View.GONE
        }

        // A null or unknown stored pick matches no branch, so no option is marked as picked.
        when (currentQues.userChoose) {
            "A" -> findViewById<RelativeLayout>(R.id.ll_option_1).setBackgroundResource(R.drawable.bg_option_select)
            "B" -> findViewById<RelativeLayout>(R.id.ll_option_2).setBackgroundResource(R.drawable.bg_option_select)
            "C" -> findViewById<RelativeLayout>(R.id.ll_option_3).setBackgroundResource(R.drawable.bg_option_select)
            "D" -> findViewById<RelativeLayout>(R.id.ll_option_4).setBackgroundResource(R.drawable.bg_option_select)
        }
        when (currentQues.answer) {
            "A" -> findViewById<RelativeLayout>(R.id.ll_option_1).setBackgroundResource(R.drawable.bg_option_correct)
            "B" -> findViewById<RelativeLayout>(R.id.ll_option_2).setBackgroundResource(R.drawable.bg_option_correct)
            "C" -> findViewById<RelativeLayout>(R.id.ll_option_3).setBackgroundResource(R.drawable.bg_option_correct)
            "D" -> findViewById<RelativeLayout>(R.id.ll_option_4).setBackgroundResource(R.drawable.bg_option_correct)
        }
        findViewById<CustomTextView>(R.id.tv_correct).visibility = View.VISIBLE
        findViewById<CustomTextView>(R.id.tv_correct).text = "The correct answer is: " + currentQues.answer
        setOptionsEnabled(false)
        findViewById<CustomButton>(R.id.btn_next_question).isEnabled = true;
        findViewById<CustomButton>(R.id.btn_next_question).text = getStringById(R.string.action_show_result)
        findViewById<CustomButton>(R.id.btn_next_question).setBackgroundResource(R.drawable.bg_button_green)
        findViewById<CustomButton>(R.id.btn_next_question).setOnClickListener {
            showResultDialog()
        }
    }


    /**
     * Builds an untitled dialog anchored to the bottom over a transparent window, from the
     * dialog_result_test layout, and fills in the score of the current attempt.
     */
    private fun showResultDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_result_test)
        dialog.window?.setWindowAnimations(R.style.DialogAnimation)

        val txttotal: CustomTextView = dialog.findViewById(R.id.tv_total_question)
        val txtscore: CustomTextView = dialog.findViewById(R.id.tv_score)
        val txtpercentage: CustomTextView = dialog.findViewById(R.id.btn_caculator)
        val btnclose: CustomButton = dialog.findViewById(R.id.btn_close)
        val btnTryAgain: CustomButton = dialog.findViewById(R.id.btn_try_again)

        // Closing the dialog also ends the activity.
        btnclose.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        // Puts all quiz state back to the start: the fields, each question's stored pick and the
        // question list. With finished false the list stops opening review, and
        // showCurrentQuestion then shows index 0.
        btnTryAgain.setOnClickListener {
            finished = false
            currentQuestion = 0
            userChoose = ""
            score = 0
            for (question in questions) {
                question.userChoose = null
            }
            findViewById<RecyclerView>(R.id.rcv_list_question).adapter!!.notifyDataSetChanged()
            resetQuestionState()
            showCurrentQuestion()
            dialog.dismiss()
        }

        txtscore.text = score.toString()
        txttotal.text = questions.size.toString()
        // Rounded percent of correct answers; for example 7 out of 12 gives 58.33, which rounds to
        // 58 and is shown as 7/12  (58%).
        val percentage: Int = (score.toFloat() / questions.size * 100).roundToInt()
        txtpercentage.text = score.toString() + "/"  + questions.size.toString() + "  (" + percentage.toString() + "%)"

        // Width fills the screen and height wraps the content; this is set before show.
        if (dialog.window != null) {
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        dialog.show()
    }
    /**
     * Clears the pick, the answer text and the option backgrounds and locks the options; when a
     * new question follows, showCurrentQuestion unlocks them again.
     */
    fun resetQuestionState() {
        userChoose = ""
        findViewById<CustomTextView>(R.id.tv_correct).text = ""
        setOptionsEnabled(false)
        resetOptionBackgrounds()
    }

    /**
     * Review from the question list works only once every question has been checked; before that a
     * short tip toast is shown instead.
     */
    override fun onItemClick(position: Int) {
        if (finished) {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START);
            showQuestionAt(position)
        }
        else {
            Toast.makeText(this, "Tip: Review your answer when finish all question!!", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * While currentQuestion is below the size the quiz is still running, so leaving needs
     * confirmation; after the last check, and until a retry resets the index, back leaves
     * directly.
     */
    override fun onBackPressed() {
        if (currentQuestion < questions.size) {
            AppUtils.showConfirmDialog(this, getString(R.string.msg_close_test), object : ConfirmListener {
                override fun onConfirm() {
                    finish()
                }
            })
        } else {
            super.onBackPressed()
        }
    }


    /**
     * The question list arrives in the intent as a Serializable extra and is cast unchecked to
     * ArrayList<Question>; the question list view and the first question are set up from it before
     * the banner is requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        questions = intent.getSerializableExtra(AppConstants.listQuestionKey) as ArrayList<Question>
        findViewById<RecyclerView>(R.id.rcv_list_question).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rcv_list_question).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rcv_list_question).addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // Passing the activity as the listener routes row taps to onItemClick.
        findViewById<RecyclerView>(R.id.rcv_list_question).adapter = QuestionAnswerAdapter(questions, this)

        // The title shows the total, while showCurrentQuestion keeps the running count in the
        // subtitle.
        setTitle("Question 1/" + questions.size)
        showCurrentQuestion()

        loadAdBanner()
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_question, menu)
        return true
    }
    /**
     * Any drawer menu item only closes the drawer. Question picks come through onItemClick
     * instead.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START);
        return true
    }
    /**
     * The list action flips the drawer; translate copies the question text to the clipboard and
     * then opens the translate dialog. Unhandled items go to the superclass, and handled ones
     * return true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_open_list -> toggleDrawer()

            R.id.action_translate -> {
                AppUtils.copyToClipboard(this, findViewById<CustomTextView>(R.id.tv_question).text.toString())
                TranslateDialogs.newInstance().show(supportFragmentManager, "Translate_Dialog")
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
