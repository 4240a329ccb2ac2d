/*
 * Shows one multiple-choice question passed in the intent and grades the answer as soon as an
 * option is picked. onCreate fills the question and option views and hides the third and fourth
 * buttons when those options are null. Each change in the radio group maps the checked button to a
 * letter and compares it with the question's answer. The result then plays a sound and shows a
 * colored label. The share button builds text from the current views and hands it to
 * AppUtils.shareText.
 */
package com.lt.worldknowledge.function.detail

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseActivity
import com.lt.worldknowledge.common.customview.CustomTextView
import com.lt.worldknowledge.model.Question
import app.constants.AppConstants
import app.util.AppUtils

class DetailPushActivity : BaseActivity() {
    override fun getLayoutId(): Int =
        R.layout.activity_detail_push


    private fun playCorrect() {
        // MediaPlayer.create returns null when the sound cannot be prepared. The exception is then
        // caught, so a failed sound does not stop the grading. Each player releases itself when
        // its sound ends.
        val player = MediaPlayer.create(this, R.raw.correct)
        try {
            player.setOnCompletionListener { it.release() }
            player.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same handling as playCorrect, but with the incorrect sound.
     */
    private fun playIncorrect() {
        val player = MediaPlayer.create(this, R.raw.incorrect)
        try {
            player.setOnCompletionListener { it.release() }
            player.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun shareQuestion(question: String) {
        AppUtils.shareText(this, question)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is required: the cast fails when the intent has no Question under this key.
        val question = intent.getSerializableExtra(AppConstants.questionKey) as Question
        // ListQuestionActivity sets this flag when it loaded exactly one question.
        if (intent.hasExtra(AppConstants.flagBackKey)) {
            setToolbarTitle("Question 1")
        } else {
            setToolbarTitle("New Question")
        }
        findViewById<CustomTextView>(R.id.tv_question).text = question.question
        findViewById<AppCompatRadioButton>(R.id.option_one).text = question.optA
        findViewById<AppCompatRadioButton>(R.id.option_two).text = question.optB
        // Hidden options are set to GONE, and the share handler below checks that visibility to
        // leave them out.
        if (question.optC != null) {
            findViewById<AppCompatRadioButton>(R.id.option_three).text = question.optC
        } else {
            findViewById<AppCompatRadioButton>(R.id.option_three).visibility = View.GONE
        }

        if (question.optD != null) {
            findViewById<AppCompatRadioButton>(R.id.option_for).text = question.optD
        } else {
            findViewById<AppCompatRadioButton>(R.id.option_for).visibility = View.GONE
        }

        // Runs on each change of selection, so every new pick is graded again and plays a sound
        // again.
        findViewById<RadioGroup>(R.id.group_option).setOnCheckedChangeListener { radioGroup, i ->
            var answerID = ""
            val selectedId = findViewById<RadioGroup>(R.id.group_option).checkedRadioButtonId
            // checkedRadioButtonId is -1 when nothing is checked; answerID then stays empty and
            // goes to the comparison unchanged.
            if (selectedId > -1) {
                // The buttons are tested in order A to D, so if several reported checked, the
                // later letter would win.
                val radioButton = findViewById<AppCompatRadioButton>(R.id.option_one)
                if (radioButton.isChecked) {
                    answerID = "A"
                }

                val radioButton2 = findViewById<AppCompatRadioButton>(R.id.option_two)
                if (radioButton2.isChecked) {
                    answerID = "B"
                }

                val radioButton3 = findViewById<AppCompatRadioButton>(R.id.option_three)
                if (radioButton3.isChecked) {
                    answerID = "C"
                }

                val radioButton4 = findViewById<AppCompatRadioButton>(R.id.option_for)
                if (radioButton4.isChecked) {
                    answerID = "D"
                }
            }
            // The label becomes visible on the first grading and stays visible; its text and color
            // are replaced on each grading.
            findViewById<CustomTextView>(R.id.tv_correct).visibility = View.VISIBLE
            // The stored answer must be the same letter, A to D, for a right pick to match, and
            // the comparison is case-sensitive.
            if (answerID == question.answer) {
                playCorrect()
                findViewById<CustomTextView>(R.id.tv_correct).text = getString(R.string.correct)
                findViewById<CustomTextView>(R.id.tv_correct).setTextColor(ContextCompat.getColor(this, R.color.green))
            } else {
                playIncorrect()
                findViewById<CustomTextView>(R.id.tv_correct).text = getString(R.string.incorect)
                findViewById<CustomTextView>(R.id.tv_correct).setTextColor(ContextCompat.getColor(this, R.color.color_incorect))
            }


        }

        // The shared text is built from the texts currently in the views: the question, a dashed
        // separator, then one line per shown option.
        findViewById<CustomTextView>(R.id.tv_share).setOnClickListener {
            val questionText = findViewById<CustomTextView>(R.id.tv_question)
            val optA = findViewById<AppCompatRadioButton>(R.id.option_one)
            val optB = findViewById<AppCompatRadioButton>(R.id.option_two)
            val optC = findViewById<AppCompatRadioButton>(R.id.option_three)
            val optD = findViewById<AppCompatRadioButton>(R.id.option_for)
            // For example, a question with two shown options gives the header line, the question,
            // the dashes and then two option lines.
            shareQuestion("Find answer:\n"
                    + questionText.text.toString() + "\n" +
                    "---------------\n" +
                    optA.text.toString() + "\n" +
                    optB.text.toString() + "\n" +
                    (if (optC.visibility == View.VISIBLE) optC.text.toString() + "\n" else "") +
                    (if (optD.visibility == View.VISIBLE) optD.text.toString() + "\n" else ""))
        }


    }

}
