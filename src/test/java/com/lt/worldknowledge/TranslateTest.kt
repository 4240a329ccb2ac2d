/*
 * Walks the app to each place that opens the translate dialog and reads the dialog's views to
 * check the text it received, its target language and the view intent it hands off. The helpers
 * idle the main looper after every start and click, so fragment transactions and posted work are
 * done before each check. The dialog is found under the tag Translate_Dialog: in the child manager
 * of the opening fragment, or in the activity's manager for the quiz and the drawer. The language
 * picker sits under Language_Dialog in the translate dialog's own child manager.
 */
package com.lt.worldknowledge

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.constants.AppConstants
import app.language.dialog.LanguageAdapter
import app.language.dialog.LanguageDialog
import app.language.dialog.TranslateDialogs
import app.learn.category.QuestionData
import com.google.android.material.navigation.NavigationView
import com.lt.worldknowledge.function.detail.QuizzActivity
import com.lt.worldknowledge.function.learning.wonders.WonderDetailFragment
import com.lt.worldknowledge.function.main.MainActivity
import com.lt.worldknowledge.model.Question
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Translate: the dialog opened from the detail sheet, the tabbed pages, the quiz and the drawer, its language list and hand-off. */
@RunWith(RobolectricTestRunner::class)
class TranslateTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Its question text is what the quiz tests expect both as source text and as the text
     * parameter handed to the viewer.
     */
    private val question = Question("What is the capital of Japan?", "Osaka", "Tokyo", "Kyoto", "Nagoya", "B")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Creates and binds a holder for one position without layout, so any position can be read.
     * Throws if the list has no adapter.
     */
    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        val adapter = list.adapter!!
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
    }

    /**
     * Idling after the click lets dialogs shown by the click commit before the caller looks them
     * up.
     */
    private fun click(view: View) {
        view.performClick()
        idle()
    }

    private fun <T : AppCompatActivity> start(activity: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(activity, intent).setup().get().also { idle() }

    @Suppress("UNCHECKED_CAST")
    private fun openCategory(position: Int): AppCompatActivity {
        val main = start(MainActivity::class.java)
        click(row(main.findViewById(R.id.rcv_list), position).itemView)
        val next = shadowOf(main).nextStartedActivity
        return start(Class.forName(next.component!!.className) as Class<AppCompatActivity>, next)
    }

    /**
     * The dialog is shown as a child of the host fragment, so it is looked up in that fragment's
     * child manager.
     */
    private fun tapTranslate(host: Fragment, id: Int): View {
        click(host.requireView().findViewById(id))
        return translateView(host.childFragmentManager)
    }

    /**
     * Throws if no fragment is under the tag, because casting null to a non-null type fails.
     */
    private fun translateView(fm: FragmentManager) = (fm.findFragmentByTag("Translate_Dialog") as TranslateDialogs).requireView()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun quizWithTranslateOpen(): Pair<QuizzActivity, View> {
        // The quiz receives its one question as a list extra. The action bar's translate item then
        // opens the dialog.
        val extra = Intent(app, QuizzActivity::class.java).putExtra(AppConstants.listQuestionKey, arrayListOf(question))
        val quiz = start(QuizzActivity::class.java, extra)
        shadowOf(quiz).clickMenuItem(R.id.action_translate)
        idle()
        return quiz to translateView(quiz.supportFragmentManager)
    }

    /** Job 1: Translate on a detail sheet, a wonders page and in the quiz shows that text in the dialog. */
    @Test
    fun translateShowsTheTextOfTheSheetThePageAndTheQuiz() {
        val list = openCategory(0)
        click(row(list.findViewById(R.id.rcv_content), 0).itemView)
        val sheet = list.supportFragmentManager.findFragmentByTag("DetailQuesFragment")!!
        // The sheet passes question and answer joined by a single newline.
        val expected = QuestionData.abbreviationQuestions[0] + "\n" + QuestionData.abbreviationAnswers[0]
        assertEquals(expected, tapTranslate(sheet, R.id.tvTranslate).text(R.id.tv_source_text))

        // Position 37 must be a category whose pages are WonderDetailFragments, or first below
        // throws.
        val wonders = openCategory(37)
        // Pages are told apart by their pos argument, and page 0 holds the first wonder's text.
        val page = wonders.supportFragmentManager.fragments.first { it is WonderDetailFragment && it.arguments?.getInt("pos") == 0 }
        assertEquals(app.getString(R.string.wonder1_info), tapTranslate(page, R.id.btnCopyBody).text(R.id.tv_source_text))

        assertEquals(question.question, quizWithTranslateOpen().second.text(R.id.tv_source_text))
    }

    /** Job 2: the language list shows every language with its flag; choosing French closes it, shown again it lists each language once,
     *  and Translate opens the viewer in French. */
    @Test
    fun choosingFrenchThenTranslateOpensTheTranslatorInFrench() {
        val (quiz, dialog) = quizWithTranslateOpen()
        assertEquals("English", dialog.text(R.id.tv_target_lang))
        click(dialog.findViewById(R.id.tv_target_lang))
        val translate = quiz.supportFragmentManager.findFragmentByTag("Translate_Dialog")!!
        val languages = translate.childFragmentManager.findFragmentByTag("Language_Dialog") as LanguageDialog
        val list = languages.requireView().findViewById<RecyclerView>(R.id.rcv_lang)
        // Each entry is split on '|'. Field 0 is the name shown, and field 2 is the suffix of its
        // flag_ drawable.
        val entries = app.resources.getStringArray(R.array.languages).map { it.split("|") }
        val rows = entries.indices.map { row(list, it) as LanguageAdapter.LanguageViewHolder }
        assertEquals(entries.map { it[0] }, rows.map { it.nameView.text.toString() })
        rows.forEachIndexed { i, holder ->
            val flag = app.resources.getIdentifier("flag_" + entries[i][2], "drawable", app.packageName)
            assertEquals(flag, shadowOf(holder.flagView.drawable).createdFromResId)
        }

        click(rows[entries.indexOfFirst { it[0] == "French" }].itemView)
        assertEquals("French", dialog.text(R.id.tv_target_lang))
        assertNull(translate.childFragmentManager.findFragmentByTag("Language_Dialog"))
        // The same picker instance is shown again. Its count must still equal the number of
        // entries, so showing it again adds no duplicates.
        languages.show(translate.childFragmentManager, "Language_Dialog")
        idle()
        assertEquals(entries.size, languages.requireView().findViewById<RecyclerView>(R.id.rcv_lang).adapter!!.itemCount)
        languages.dismiss()
        // The hand-off is a view intent: its text and tl query parameters carry the source text
        // and the chosen language code, and the dialog closes.
        click(dialog.findViewById(R.id.btn_translate))
        val viewer = shadowOf(quiz).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals(question.question, viewer.data?.getQueryParameter("text"))
        assertEquals("fr", viewer.data?.getQueryParameter("tl"))
        assertNull(quiz.supportFragmentManager.findFragmentByTag("Translate_Dialog"))
    }

    /** Job 3: Translate from the drawer with an empty clipboard opens an empty dialog that still hands off. */
    @Test
    fun drawerTranslateWithEmptyClipboardStillTranslates() {
        val main = start(MainActivity::class.java)
        // Drawer items are triggered through the menu, without opening the drawer.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_translate, 0)
        idle()
        val dialog = translateView(main.supportFragmentManager)
        // With nothing on the clipboard the source text is empty, yet the hand-off still goes out
        // with empty text and target en.
        assertEquals("", dialog.text(R.id.tv_source_text))
        click(dialog.findViewById(R.id.btn_translate))
        val viewer = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("", viewer.data?.getQueryParameter("text"))
        assertEquals("en", viewer.data?.getQueryParameter("tl"))
    }
}
