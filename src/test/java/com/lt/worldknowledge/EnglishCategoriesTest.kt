package com.lt.worldknowledge

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.common.content.data.lists.*
import app.language.dialog.TranslateDialogs
import app.learn.category.DetailLearningFragment
import app.learn.category.QuestionData
import com.google.android.material.tabs.TabLayout
import com.lt.worldknowledge.function.learning.body.BodyFactsActivity
import com.lt.worldknowledge.function.learning.capitals.CapitalsActivity
import com.lt.worldknowledge.function.learning.common.CommonListActivity
import com.lt.worldknowledge.function.learning.computer.ComputerActivity
import com.lt.worldknowledge.function.learning.currency.CurrencyActivity
import com.lt.worldknowledge.function.learning.festival.FestivalsActivity
import com.lt.worldknowledge.function.learning.largestbigest.LargestBigestActivity
import com.lt.worldknowledge.function.learning.natural.NaturalActivity
import com.lt.worldknowledge.function.learning.scientists.SciencesActivity
import com.lt.worldknowledge.function.learning.seventcontinents.SeventActivity
import com.lt.worldknowledge.function.learning.wonders.WondersActivity
import com.lt.worldknowledge.function.learning.worldwar.WorldWarActivity
import com.lt.worldknowledge.function.main.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The English categories of the main screen and the screens their rows open. */
@RunWith(RobolectricTestRunner::class)
class EnglishCategoriesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun RecyclerView.row(position: Int): View {
        val adapter = adapter!!
        val holder = adapter.createViewHolder(this, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    private fun mainRows(): Pair<MainActivity, RecyclerView> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return main to main.findViewById(R.id.rcv_list)
    }

    private fun open(intent: Intent): AppCompatActivity {
        val type = Class.forName(intent.component!!.className).asSubclass(AppCompatActivity::class.java)
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return screen
    }

    private fun openRow(position: Int): AppCompatActivity {
        val (main, list) = mainRows()
        list.row(position).performClick()
        return open(shadowOf(main).nextStartedActivity)
    }

    private fun category(n: Int) = app.resources.getIdentifier("tvCategory$n", "id", app.packageName)

    private fun rows(screen: AppCompatActivity): RecyclerView = screen.findViewById(R.id.rcv_content)

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun page(screen: AppCompatActivity, position: Int): View =
        screen.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:$position")!!.requireView()

    /** Job 1: each of the 41 rows opens its screen with its title and content. */
    @Test
    fun everyRowOpensItsScreenWithTitleAndContent() {
        val fixed = mapOf(
            2 to (BodyFactsActivity::class.java to app.getString(R.string.label_body_facts)),
            18 to (LargestBigestActivity::class.java to "Largest, Biggest, Tallest"),
            24 to (NaturalActivity::class.java to app.getString(R.string.label_natural_world)),
            29 to (FestivalsActivity::class.java to app.getString(R.string.label_festival_world)),
            30 to (SeventActivity::class.java to app.getString(R.string.label_sevent_continent)),
            37 to (WondersActivity::class.java to app.getString(R.string.label_wonders_world)))
        val named = mapOf(5 to ComputerActivity::class.java, 9 to CurrencyActivity::class.java,
            10 to CapitalsActivity::class.java, 17 to ComputerActivity::class.java,
            31 to SciencesActivity::class.java, 40 to WorldWarActivity::class.java)
        val (main, list) = mainRows()
        assertEquals(41, list.adapter!!.itemCount)
        for (position in 0 until 41) {
            val row = list.row(position)
            val name = row.findViewById<TextView>(R.id.tvCategoryName).text.toString()
            row.performClick()
            val intent = shadowOf(main).nextStartedActivity
            val screen = open(intent)
            val (type, title) = fixed[position] ?: ((named[position] ?: CommonListActivity::class.java) to name)
            assertEquals("row $position", type, screen.javaClass)
            assertEquals("row $position", title, screen.supportActionBar!!.title)
            val content = when (screen) {
                is LargestBigestActivity -> (1..8).count { screen.findViewById<View>(category(it)).isShown }
                is BodyFactsActivity, is FestivalsActivity, is NaturalActivity, is SeventActivity, is WondersActivity ->
                    screen.findViewById<ViewPager>(R.id.viewPager).adapter!!.count
                else -> rows(screen).adapter!!.itemCount
            }
            assertTrue("row $position", content > 0)
            if (screen is CommonListActivity) {
                assertEquals(intent.getStringArrayExtra("Question")!!.size, content)
                assertEquals(content, intent.getStringArrayExtra("Answer")!!.size)
            }
        }
    }

    /** Job 2: a Q&A row opens the detail sheet; Copy/Translate and Share carry its text. */
    @Test
    fun questionRowOpensDetailSheetWithTranslateAndShare() {
        val screen = openRow(0)
        rows(screen).row(2).performClick()
        idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag("DetailQuesFragment") as DetailLearningFragment
        val view = sheet.requireView()
        assertTrue(sheet.dialog!!.isShowing)
        assertEquals("Abbreviations", text(view, R.id.tvCategoryName))
        assertEquals("No. 3\nWHO", text(view, R.id.tvQuestion))
        assertEquals("Ans.\nWorld Health Organization", text(view, R.id.tvAnswer))

        view.findViewById<View>(R.id.tvTranslate).performClick()
        idle()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("WHO\nWorld Health Organization", clipboard.primaryClip!!.getItemAt(0).text.toString())
        val translate = sheet.childFragmentManager.findFragmentByTag("Translate_Dialog") as TranslateDialogs
        assertTrue(translate.dialog!!.isShowing)
        assertEquals("WHO\nWorld Health Organization", text(translate.requireView(), R.id.tv_source_text))

        view.findViewById<View>(R.id.tvShare).performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("No. 3\nWHO\nAns.\nWorld Health Organization", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Job 2 rule: a row without an answer hides "Ans." and copies or shares the question only. */
    @Test
    fun answerlessRowSheetCopiesAndSharesOnlyTheQuestion() {
        val screen = openRow(5)
        val question = QuestionData.computerScienceQuestions[1]
        assertEquals(View.GONE, rows(screen).row(1).findViewById<View>(R.id.tvAnswer).visibility)
        rows(screen).row(1).performClick()
        idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag("DetailQuesFragment")!!
        val view = sheet.requireView()
        assertEquals("No. 2\n$question", text(view, R.id.tvQuestion))
        assertEquals(View.GONE, view.findViewById<View>(R.id.tvAnswer).visibility)
        view.findViewById<View>(R.id.tvTranslate).performClick()
        idle()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("$question\n", clipboard.primaryClip!!.getItemAt(0).text.toString())
        view.findViewById<View>(R.id.tvShare).performClick()
        val shared = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("No. 2\n$question", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Job 3: the tabbed screens show the pager's tabs and their first page; the continents' Rank page shows the rank block;
     *  the festivals' five-section page shares all five. */
    @Test
    fun tabbedScreensShowTabsAndFirstPage() {
        val firstPages = mapOf(
            2 to mapOf(R.id.tvlable1 to R.string.bons_name_string, R.id.tvContent1 to R.string.bons_info_string,
                R.id.tvlable2 to R.string.blood_name_string, R.id.tvContent2 to R.string.blood_info_string),
            29 to mapOf(R.id.tvFestivalName to R.string.Religion1_title_string, R.id.tvHeader1 to R.string.festival1_name_string,
                R.id.tvContent1 to R.string.festival_1_info_string, R.id.tvHeader2 to R.string.festival2_name_string),
            24 to mapOf(R.id.tvInfomation to R.string.N_MountEverest_information),
            30 to mapOf(R.id.tvSeventName to R.string.continent_intro, R.id.tvHeader1 to R.string.contient1_name,
                R.id.tvContent1 to R.string.contient1_info, R.id.tvHeader2 to R.string.contient2_name),
            37 to mapOf(R.id.tvWonderName to R.string.wonder1_name, R.id.tvInformation to R.string.wonder1_info))
        for ((row, texts) in firstPages) {
            val screen = openRow(row)
            val pager = screen.findViewById<ViewPager>(R.id.viewPager).adapter!!
            val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)
            assertEquals("row $row", pager.count, tabs.tabCount)
            (0 until pager.count).forEach { assertEquals(pager.getPageTitle(it), tabs.getTabAt(it)!!.text) }
            val first = page(screen, 0)
            texts.forEach { (id, string) -> assertEquals("row $row", app.getString(string), text(first, id)) }
            if (screen is SeventActivity) {
                val rank = page(screen, 4)
                assertEquals(View.VISIBLE, rank.findViewById<View>(R.id.rank).visibility)
                assertEquals("Continents by Area from Largest to Smallest", text(rank, R.id.tvSeventName))
                listOf(R.id.tvHeader1, R.id.tvContent1, R.id.tvHeader2, R.id.tvContent2)
                    .forEach { assertEquals(View.GONE, rank.findViewById<View>(it).visibility) }
                assertEquals(View.GONE, first.findViewById<View>(R.id.rank).visibility)
            }
            if (screen is NaturalActivity) assertEquals("Location: Nepal and China", text(first, R.id.tvContent))
            if (screen is FestivalsActivity) {
                page(screen, 4).findViewById<View>(R.id.tvShare).performClick()
                val shared = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
                val sections = listOf(R.id.tvHeader1, R.id.tvContent1, R.id.tvHeader2, R.id.tvContent2, R.id.tvHeader3,
                    R.id.tvContent3, R.id.tvHeader4, R.id.tvContent4, R.id.tvHeader5, R.id.tvContent5)
                assertEquals(sections.joinToString("\n") { text(page(screen, 4), it) }, shared.getStringExtra(Intent.EXTRA_TEXT))
            }
        }
    }

    /** Job 4: International Days, Currencies, Capitals and World Wars show their headers only on the first row of a group;
     *  every International Day stands under its own month. */
    @Test
    fun listHeadersSitOnTheirRowsOnly() {
        val headers = mapOf(
            17 to mapOf(0 to "JANUARY"),
            9 to mapOf(0 to "A", 16 to "B"),
            10 to mapOf(0 to "A", 11 to "B"),
            40 to mapOf(0 to "World War-I (1914-1918)", 25 to "World War-II (1939-1945)"))
        for ((category, expected) in headers) {
            val list = rows(openRow(category))
            var month = ""
            for (position in 0 until list.adapter!!.itemCount) {
                val row = list.row(position)
                val header = row.findViewById<TextView>(R.id.tvHeader)
                val shown = header.visibility == View.VISIBLE
                assertEquals("row $category/$position", expected[position], if (shown) header.text.toString() else null)
                if (shown) month = header.text.toString()
                if (category == 17) assertEquals("row $position", month, text(row, R.id.tvQuestion).substringBefore(' ').uppercase())
            }
        }
        val currencies = rows(openRow(9)).row(16)
        assertEquals("Bahamas", text(currencies, R.id.tvCountry))
        assertEquals("Bahamas", text(rows(openRow(10)).row(11), R.id.tvCountry))
    }

    /** Job 5: each Largest/Biggest category opens a Q&A list with matching arrays and its title. */
    @Test
    fun largestCategoriesOpenMatchingLists() {
        val expected = listOf(
            Triple("Largest in the World", largest_world_questions, largest_world_options),
            Triple("Smallest in the World", smallest_world_questions, smallest_world_options),
            Triple("Biggest in the World", biggest_world_questions, biggest_world_options),
            Triple("Highest in the World", highest_world_questions, highest_world_options),
            Triple("Tallest in the World", tallest_world_questions, tallest_world_options),
            Triple("Longest in the World", longest_world_questions, longest_world_options),
            Triple("Deepest in the World", deepest_world_questions, deepest_world_options),
            Triple("Miscellaneous in the World", miscellaneous_world_questions, miscellaneous_world_options))
        val largest = openRow(18)
        expected.forEachIndexed { i, (title, questions, answers) ->
            val id = category(i + 1)
            assertEquals(title, text(largest.window.decorView, id))
            largest.findViewById<View>(id).performClick()
            val intent = shadowOf(largest).nextStartedActivity
            assertEquals(CommonListActivity::class.java.name, intent.component!!.className)
            assertEquals(title, intent.getStringExtra("Title"))
            assertArrayEquals(questions, intent.getStringArrayExtra("Question"))
            assertArrayEquals(answers, intent.getStringArrayExtra("Answer"))
            assertEquals(questions.size, answers.size)
            val list = open(intent)
            assertEquals(title, list.supportActionBar!!.title)
            assertEquals(questions[0], text(rows(list).row(0), R.id.tvQuestion))
            assertEquals(questions.size, rows(list).adapter!!.itemCount)
        }
    }
}
