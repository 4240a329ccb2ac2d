/*
 * Walks the question path from the drawer's all-languages item to a finished quiz: the language
 * grid in MainActivity, CategoryActivity's expandable list, ListQuestionActivity's tests, and then
 * QuizzActivity or DetailPushActivity. Each step is reached by a real click. follow() then takes
 * the intent the previous activity started and builds the next activity from it, so extras travel
 * exactly as they do in the app. Expected text comes from bundled assets (languages.json, en/N.js)
 * or, for the splitting rule, from questions built in the test. The main looper is idled after
 * each step so posted work finishes before views are read.
 */
package com.lt.worldknowledge

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.constants.AppConstants
import com.google.android.material.navigation.NavigationView
import com.lt.worldknowledge.function.category.CategoryActivity
import com.lt.worldknowledge.function.category.LangListFragment
import com.lt.worldknowledge.function.detail.DetailPushActivity
import com.lt.worldknowledge.function.detail.ListQuestionActivity
import com.lt.worldknowledge.function.detail.QuizzActivity
import com.lt.worldknowledge.function.main.MainActivity
import com.lt.worldknowledge.model.LangModel
import com.lt.worldknowledge.model.Question
import com.lt.worldknowledge.model.TdItem
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The "all languages" path: language grid, categories, tests of a sub-category, the quiz and its result. */
@RunWith(RobolectricTestRunner::class)
class QuizTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs every task queued on the paused main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Removes the latest started intent, checks that it targets cls, and builds that activity
     * through setup with the intent. The idle lets the new activity's posted work finish before
     * the caller reads its views.
     */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, next.component?.className)
        return Robolectric.buildActivity(cls, next).setup().get().also { idle() }
    }

    /**
     * Calls onNavigationItemSelected directly instead of tapping the drawer, so no drawer
     * animation is involved. Returns the activity together with the language RecyclerView.
     */
    private fun languageGrid(): Pair<MainActivity, RecyclerView> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.onNavigationItemSelected(main.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_gk_all))
        idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is LangListFragment)
        return main to main.findViewById(R.id.rcv_lang_list)
    }

    /**
     * Goes from English (grid position 0) to CategoryActivity, then to a child row. getChildView
     * builds a detached row with no convertView, so performClick reaches only the row's own click
     * listener, not ExpandableListView's child-click callback.
     */
    private fun openSubCategory(group: Int, child: Int): ListQuestionActivity {
        val (main, grid) = languageGrid()
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val category = follow(main, CategoryActivity::class.java)
        val elv = category.findViewById<ExpandableListView>(R.id.elv)
        elv.expandableListAdapter.getChildView(group, child, false, null, elv).performClick()
        return follow(category, ListQuestionActivity::class.java)
    }

    /**
     * Group 0, child 0 is World Capitals, and the first row in LinearLayout01 is its Test 1.
     */
    private fun openWorldCapitalsTest1() = openSubCategory(0, 0).let { list ->
        (list.findViewById<LinearLayout>(R.id.LinearLayout01).getChildAt(0)).performClick()
        follow(list, QuizzActivity::class.java)
    }

    /**
     * Scrolls first because RecyclerView binds holders only for laid-out positions. Without the
     * scroll, findViewHolderForAdapterPosition returns null for rows past the visible area.
     */
    private fun tapRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * The subtitle carries the question counter, for example "Question: 3/15".
     */
    private fun subtitle(a: Activity) = (a as AppCompatActivity).supportActionBar!!.subtitle.toString()

    /**
     * Maps an answer letter to its option row: "C" gives index 2, which is R.id.ll_option_3. Any
     * other letter gives -1, and the list lookup throws.
     */
    private fun optionRow(letter: String) = listOf(R.id.ll_option_1, R.id.ll_option_2, R.id.ll_option_3, R.id.ll_option_4)["ABCD".indexOf(letter)]

    /**
     * createdFromResId names the drawable resource a view's background came from, which is how
     * graded option rows are told apart.
     */
    private fun backgroundRes(a: Activity, id: Int) = shadowOf(a.findViewById<View>(id).background).createdFromResId

    /**
     * For each question, checks the counter and the text. Options 3 and 4 must be visible only
     * when optC or optD exists, and options must be enabled while Next stays disabled until a
     * choice is made. Positions listed in wrong get a deliberately wrong pick: "B" when the answer
     * is "A", otherwise "A". The first Next click reveals the answer and the second moves on. On
     * the last question the second click is skipped, and Next must then read as the show-result
     * action.
     */
    private fun answerAll(quiz: QuizzActivity, questions: List<Question>, wrong: Set<Int>) {
        val next = quiz.findViewById<TextView>(R.id.btn_next_question)
        questions.forEachIndexed { i, q ->
            assertEquals("Question: ${i + 1}/${questions.size}", subtitle(quiz))
            assertEquals(q.question, text(quiz, R.id.tv_question))
            assertEquals(q.optC != null, quiz.findViewById<View>(R.id.ll_option_3).visibility == View.VISIBLE)
            assertEquals(q.optD != null, quiz.findViewById<View>(R.id.ll_option_4).visibility == View.VISIBLE)
            assertTrue(quiz.findViewById<View>(R.id.ll_option_1).isEnabled)
            assertFalse(next.isEnabled)
            quiz.findViewById<View>(optionRow(if (i in wrong) (if (q.answer == "A") "B" else "A") else q.answer)).performClick()
            next.performClick()
            assertEquals("The correct answer is: ${q.answer}", text(quiz, R.id.tv_correct))
            if (i < questions.size - 1) next.performClick()
        }
        assertEquals(app.getString(R.string.action_show_result), next.text.toString())
    }

    /**
     * One more Next click after the last reveal opens the result dialog, which must be showing
     * when returned.
     */
    private fun resultDialog(quiz: QuizzActivity): android.app.Dialog {
        quiz.findViewById<View>(R.id.btn_next_question).performClick()
        idle()
        return ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
    }

    /**
     * Reads the question field of every object in an asset JSON array, in file order.
     */
    private fun assetQuestions(path: String) = JSONArray(app.assets.open(path).bufferedReader().readText()).let { a ->
        (0 until a.length()).map { a.getJSONObject(it).getString("question") }
    }

    /**
     * Builds n questions named "Q1" to "Qn", each with four options and answer "A".
     */
    private fun built(n: Int) = ArrayList((1..n).map { Question("Q$it", "a", "b", "c", "d", "A") })

    /** Job 1: the grid lists the languages of languages.json and a tap starts CategoryActivity with that language. */
    @Test
    fun languageGridListsLanguagesAndOpensCategories() {
        val (main, grid) = languageGrid()
        val json = JSONArray(app.assets.open("languages.json").bufferedReader().readText())
        val expected = (0 until json.length()).map { json.getJSONObject(it).getString("langName") }
        val shown = (0 until grid.adapter!!.itemCount).map {
            grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_lang).text.toString()
        }
        // Pins the asset contents, so grid position 1, tapped below, is Français.
        assertEquals(listOf("English", "Français"), expected)
        assertEquals(expected, shown)

        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(CategoryActivity::class.java.name, started.component?.className)
        // The chosen language travels as a serializable LangModel holding its code and name.
        assertEquals(LangModel("fr", "Français"), started.getSerializableExtra(AppConstants.language))
    }

    /** Job 2: CategoryActivity shows sub-category groups with their question sets; a child tap starts ListQuestionActivity. */
    @Test
    fun categoriesListSubCategoriesAndOpenQuestionList() {
        val (main, grid) = languageGrid()
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val category = follow(main, CategoryActivity::class.java)
        assertEquals("GK Categories", category.supportActionBar!!.title)
        val elv = category.findViewById<ExpandableListView>(R.id.elv)
        val adapter = elv.expandableListAdapter
        val groups = (0 until adapter.groupCount).map {
            adapter.getGroupView(it, false, null, elv).findViewById<TextView>(R.id.tv_header).text.toString()
        }
        assertEquals(listOf("Countries & Capitals", "Physical World", "Climate", "Space", "Life",
            "Physics & Chemistry", "History", "Arts", "Sport"), groups)
        // The first group must already be expanded when the screen opens.
        assertTrue(elv.isGroupExpanded(0))
        val children = (0 until adapter.getChildrenCount(0)).map {
            adapter.getChildView(0, it, false, null, elv).findViewById<TextView>(R.id.tv_category_name).text.toString()
        }
        assertEquals(listOf("World Capitals", "Countries of Europe", "Countries of Asia"), children)

        adapter.getChildView(0, 1, false, null, elv).performClick()
        val started = shadowOf(category).nextStartedActivity
        assertEquals(ListQuestionActivity::class.java.name, started.component?.className)
        // TdItem carries the sub-category name and an id string; the language code travels in a
        // separate extra.
        assertEquals(TdItem("Countries of Europe", "1"), started.getSerializableExtra(AppConstants.tdItemKey))
        assertEquals("en", started.getStringExtra(AppConstants.languageCode))
    }

    /** Job 3: World Capitals (16 questions) lists Test 1 (15) and Test 2 (1); Test 1 opens the quiz with the first 15. */
    @Test
    fun worldCapitalsSplitsIntoTwoTestsAndOpensTheFirst() {
        // 16 questions split into tests of 15: one full test plus a remainder of 1, so two rows.
        val list = openSubCategory(0, 0)
        val rows = list.findViewById<LinearLayout>(R.id.LinearLayout01)
        assertEquals("Total question: 16", list.supportActionBar!!.title)
        assertEquals(2, rows.childCount)
        assertEquals("World Capitals : Test 1", rows.getChildAt(0).findViewById<TextView>(R.id.tv_test_number).text.toString())
        assertEquals("Number Ques : 15", rows.getChildAt(0).findViewById<TextView>(R.id.tv_number_question).text.toString())
        assertEquals("World Capitals : Test 2", rows.getChildAt(1).findViewById<TextView>(R.id.tv_test_number).text.toString())
        assertEquals("Number Ques : 1", rows.getChildAt(1).findViewById<TextView>(R.id.tv_number_question).text.toString())

        rows.getChildAt(0).performClick()
        val started = shadowOf(list).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val questions = started.getSerializableExtra(AppConstants.listQuestionKey) as ArrayList<Question>
        // Test 1 carries the first 15 questions of en/0.js in asset order.
        assertEquals(assetQuestions("en/0.js").take(15), questions.map { it.question })
        assertEquals("World Capitals : Test 1", started.getStringExtra(AppConstants.titleQuizzKey))
        val quiz = Robolectric.buildActivity(QuizzActivity::class.java, started).setup().get()
        assertEquals("Question: 1/15", subtitle(quiz))
        assertEquals(questions[0].question, text(quiz, R.id.tv_question))
    }

    /** Job 4: answering all questions, the result dialog, Try again, and the drawer review before and after the end. */
    @Test
    fun quizScoresShowsResultRestartsAndReviews() {
        val quiz = openWorldCapitalsTest1()
        @Suppress("UNCHECKED_CAST")
        val questions = (quiz.intent.getSerializableExtra(AppConstants.listQuestionKey) as ArrayList<Question>).map { it.copy() }
        val drawer = quiz.findViewById<RecyclerView>(R.id.rcv_list_question)
        // The review drawer holds one row per question.
        assertEquals(15, drawer.adapter!!.itemCount)

        // Tapping a review row before the quiz ends only shows a tip toast, and the first question
        // stays on screen.
        tapRow(drawer, 3)
        assertEquals("Tip: Review your answer when finish all question!!", ShadowToast.getTextOfLatestToast())
        assertEquals(questions[0].question, text(quiz, R.id.tv_question))

        // Four wrong answers out of 15 leave 11 right, and 11/15 is 73.3%, shown as 73%.
        answerAll(quiz, questions, setOf(1, 4, 10, 13))
        var dialog = resultDialog(quiz)
        assertEquals("11", dialog.findViewById<TextView>(R.id.tv_score).text.toString())
        assertEquals("15", dialog.findViewById<TextView>(R.id.tv_total_question).text.toString())
        assertEquals("11/15  (73%)", dialog.findViewById<TextView>(R.id.btn_caculator).text.toString())
        dialog.dismiss()

        // After the end, a review row jumps to its question. Question 10 was answered wrong with
        // B, so option 1 (A) shows bg_option_correct and option 2 shows bg_option_select. This
        // question has only two options, so rows 3 and 4 are gone.
        tapRow(drawer, 10)
        assertEquals(questions[10].question, text(quiz, R.id.tv_question))
        assertEquals("The correct answer is: A", text(quiz, R.id.tv_correct))
        assertEquals(R.drawable.bg_option_correct, backgroundRes(quiz, R.id.ll_option_1))
        assertEquals(R.drawable.bg_option_select, backgroundRes(quiz, R.id.ll_option_2))
        assertEquals(View.GONE, quiz.findViewById<View>(R.id.ll_option_3).visibility)
        assertEquals(View.GONE, quiz.findViewById<View>(R.id.ll_option_4).visibility)

        // Try again restarts at question 1 with no answers kept. answerAll's per-question checks
        // confirm the restart, and a clean run scores 15/15 (100%).
        resultDialog(quiz).findViewById<View>(R.id.btn_try_again).performClick()
        idle()
        answerAll(quiz, questions, emptySet())
        dialog = resultDialog(quiz)
        assertEquals("15", dialog.findViewById<TextView>(R.id.tv_score).text.toString())
        assertEquals("15/15  (100%)", dialog.findViewById<TextView>(R.id.btn_caculator).text.toString())
    }

    /** Job 5: back in a running quiz asks first; Cancel keeps the quiz, OK finishes it. */
    @Test
    fun backInRunningQuizAsksBeforeLeaving() {
        val quiz = openWorldCapitalsTest1()
        // The quit prompt is a framework AlertDialog: the negative button keeps the quiz and the
        // positive button finishes it.
        quiz.onBackPressed()
        idle()
        var ask = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(app.getString(R.string.msg_close_test), shadowOf(ask).message.toString())
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(ask.isShowing)
        assertFalse(quiz.isFinishing)

        quiz.onBackPressed()
        idle()
        ask = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(quiz.isFinishing)
    }

    /** Job 6: a one-question sub-category opens DetailPushActivity, which grades the options and hides absent ones. */
    @Test
    fun singleQuestionOpensDetailScreenThatGrades() {
        // Group 8 (Sport), child 0, holds the single question of en/19.js. ListQuestionActivity
        // therefore finishes itself and starts DetailPushActivity with flagBackKey set.
        // peekNextStartedActivity reads that intent without removing it, so follow can still take
        // it.
        val list = openSubCategory(8, 0)
        assertTrue(list.isFinishing)
        val started = shadowOf(list).peekNextStartedActivity()
        assertTrue(started.getBooleanExtra(AppConstants.flagBackKey, false))
        val detail = follow(list, DetailPushActivity::class.java)
        assertEquals("Question 1", detail.supportActionBar!!.title)
        assertEquals(assetQuestions("en/19.js").single(), text(detail, R.id.tv_question))
        // Grading reruns on every choice: option three shows the correct text, then option one
        // switches it to incorrect.
        detail.findViewById<RadioButton>(R.id.option_three).performClick()
        assertEquals(app.getString(R.string.correct), text(detail, R.id.tv_correct))
        detail.findViewById<RadioButton>(R.id.option_one).performClick()
        assertEquals(app.getString(R.string.incorect), text(detail, R.id.tv_correct))

        // A question with optD null must show option three and hide option_for.
        val threeOptions = Intent(app, DetailPushActivity::class.java)
            .putExtra(AppConstants.questionKey, Question("Q", "a", "b", "c", null, "A")).putExtra(AppConstants.flagBackKey, true)
        val short = Robolectric.buildActivity(DetailPushActivity::class.java, threeOptions).setup().get()
        assertEquals(View.VISIBLE, short.findViewById<View>(R.id.option_three).visibility)
        assertEquals(View.GONE, short.findViewById<View>(R.id.option_for).visibility)
    }

    /** Rule of job 3: 30 questions (a multiple of 15) make exactly two tests, each opening its own 15. */
    @Test
    fun thirtyQuestionsMakeExactlyTwoTests() {
        // Questions are fed through showQuestions directly, so no asset is loaded; TdItem "Built"
        // supplies the row titles.
        val intent = Intent(app, ListQuestionActivity::class.java).putExtra(AppConstants.tdItemKey, TdItem("Built", "x"))
        val list = Robolectric.buildActivity(ListQuestionActivity::class.java, intent).setup().get()
        // 30 / 15 = 2 with no remainder, so no empty third test is made, and the second row
        // carries Q16 to Q30.
        list.showQuestions(built(30))
        val rows = list.findViewById<LinearLayout>(R.id.LinearLayout01)
        assertEquals(2, rows.childCount)
        assertEquals("Built : Test 2", rows.getChildAt(1).findViewById<TextView>(R.id.tv_test_number).text.toString())
        assertEquals("Number Ques : 15", rows.getChildAt(1).findViewById<TextView>(R.id.tv_number_question).text.toString())
        rows.getChildAt(1).performClick()
        @Suppress("UNCHECKED_CAST")
        val second = shadowOf(list).nextStartedActivity.getSerializableExtra(AppConstants.listQuestionKey) as ArrayList<Question>
        assertEquals((16..30).map { "Q$it" }, second.map { it.question })
        // With more than one test, the list stays open after a row is tapped.
        assertFalse(list.isFinishing)
    }

    /** Rule of job 3: a sub-category with fewer than 15 questions goes straight to the quiz and closes the list. */
    @Test
    fun fewerThanFifteenQuestionsOpenTheQuizDirectly() {
        // Countries of Europe has 3 questions, fewer than 15. The list adds no rows, finishes
        // itself and opens the quiz with all 3.
        val list = openSubCategory(0, 1)
        assertTrue(list.isFinishing)
        assertEquals(0, list.findViewById<LinearLayout>(R.id.LinearLayout01).childCount)
        val quiz = follow(list, QuizzActivity::class.java)
        assertEquals("Question: 1/3", subtitle(quiz))
        assertEquals(assetQuestions("en/1.js").first(), text(quiz, R.id.tv_question))
    }
}
