/*
 * Shows a scrolling list of 41 learning categories and opens a matching screen when a row is
 * tapped. showContent fills the categories list, builds a click listener, and passes both to
 * CategoryAdapter, which is attached to the rcv_list RecyclerView with a vertical linear layout.
 * The listener branches on the tapped row's position. Most rows open CommonListActivity with
 * question and answer data from QuestionData and the row's name as a title, while others open
 * dedicated activities with only a title or with no extras. The listener's position numbers are
 * tied to the order in which categories are added, so adding, removing or reordering a category
 * means changing both places together.
 */
package app.learn.category

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseFragment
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
import com.lt.worldknowledge.model.LearnCategory
import kotlinx.android.synthetic.main.fragment_learning.*
import java.util.ArrayList

/**
 * The fragment relies on BaseFragment for its lifecycle. It supplies only a layout id and the
 * content setup, and it keeps the category list as its one piece of state.
 */
class CategoryListFragment : BaseFragment() {

    /**
     * The field is nullable and stays null until showContent runs. After that call it holds the 41
     * categories in display order.
     */
    var categories:ArrayList<LearnCategory>? = null
    /**
     * The id returned here is R.layout.fragment_learning. This is the same layout whose synthetic
     * view properties are imported at the top, so rcv_list in showContent refers to a view in this
     * layout. If the id changes, that import must change with it.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_learning
    }

    /**
     * Each call replaces the categories field with a new list rather than adding to the old one,
     * so the list never holds duplicates even if the method runs more than once. The list,
     * listener and adapter are all built here and wired to the RecyclerView in the final step.
     */
    override fun showContent(savedInstanceState: Bundle?) {
        // A fresh ArrayList is assigned just before the let block, so the safe call below always
        // finds a non-null list and the block always runs.
        categories = ArrayList()
        categories?.let {
            // Each entry pairs a drawable with a display name. The index an entry gets here (0 for
            // this first one, up to 40 for the last) is the position the listener below receives
            // for that row.
            it.add(LearnCategory(R.drawable.ico_abbrv,"Abbreviations"))
            it.add(LearnCategory(R.drawable.ico_animals,"Animals & Birds"))
            it.add(LearnCategory(R.drawable.ico_body,"Body Facts"))
            it.add(LearnCategory(R.drawable.ico_biology,"Biology"))
            it.add(LearnCategory(R.drawable.ico_books,"Books and Authors"))
            it.add(LearnCategory(R.drawable.ico_computer,"Computer Science"))
            it.add(LearnCategory(R.drawable.ico_comp_security,"Computer Security"))
            it.add(LearnCategory(R.drawable.ico_chemistry,"Chemistry"))
            it.add(LearnCategory(R.drawable.ico_commerce,"Commerce"))
            it.add(LearnCategory(R.drawable.ico_currency,"Currencies of World"))
            it.add(LearnCategory(R.drawable.ico_capitals,"Capitals of Countries"))
            it.add(LearnCategory(R.drawable.ico_world_language,"Country Languages"))
            it.add(LearnCategory(R.drawable.icon_env_science,"Enviromental Science"))
            it.add(LearnCategory(R.drawable.ico_economics1,"Economics"))
            it.add(LearnCategory(R.drawable.ico_1stinworld,"First In The World"))
            it.add(LearnCategory(R.drawable.ico_invention,"Famous Inventors"))
            it.add(LearnCategory(R.drawable.ico_military,"Highest Millitary Awards"))
            it.add(LearnCategory(R.drawable.ico_international_day,"International Days"))
            // This entry is at index 18, which the listener sends to LargestBigestActivity. Moving
            // it up or down the list would send the tap to whichever branch matches its new index.
            it.add(LearnCategory(R.drawable.ico_largest,"Largest, Longest, Bigest"))
            it.add(LearnCategory(R.drawable.ico_medicalabbv,"Medical Abbreviations"))
            it.add(LearnCategory(R.drawable.ico_marketing_mng01,"Marketing Management"))
            it.add(LearnCategory(R.drawable.ico_msworld,"MS Word"))
            it.add(LearnCategory(R.drawable.ico_msexcel,"MS Excel"))
            it.add(LearnCategory(R.drawable.ico_powerpoint,"MS PowerPoint"))
            it.add(LearnCategory(R.drawable.ico_natural,"Natural Seven Wonders "))
            it.add(LearnCategory(R.drawable.ico_nobel,"Nobel Prize"))
            it.add(LearnCategory(R.drawable.ico_headquarter,"Org & Headquarters"))
            it.add(LearnCategory(R.drawable.ico_physics,"Physics"))
            it.add(LearnCategory(R.drawable.ico_religious,"Religion and Culture"))
            it.add(LearnCategory(R.drawable.ico_regliousfes,"Religious Festivals"))
            it.add(LearnCategory(R.drawable.ico_continents,"Seven Continents"))
            it.add(LearnCategory(R.drawable.ico_science,"Science and Scientists"))
            it.add(LearnCategory(R.drawable.ico_soil_agri,"Soil and Agriculture"))
            it.add(LearnCategory(R.drawable.ico_sports,"Sports"))
            it.add(LearnCategory(R.drawable.ico_statistics1,"Statistics"))
            it.add(LearnCategory(R.drawable.ico_units,"Units and Measurements"))
            it.add(LearnCategory(R.drawable.ico_universe,"Universe"))
            it.add(LearnCategory(R.drawable.ico_wonder,"Wonders of the World"))
            it.add(LearnCategory(R.drawable.ico_world_geography,"World Geography"))
            it.add(LearnCategory(R.drawable.ico_world_history,"World History"))
            // This last entry is index 40, the highest position the listener handles. A new
            // category appended after it would get index 41, and no branch would handle that
            // position.
            it.add(LearnCategory(R.drawable.icon_war,"World Wars History"))


        }

        // The listener gets both the row position and the LearnCategory. Only the position chooses
        // the target screen, while category.name supplies the Title extra in the branches that
        // send one.
        val catListener=object : CategoryAdapter.CategoryListener{
            // A position outside 0 to 40 matches no branch, so the when has no effect and nothing
            // is launched. For example, tapping "Sports" gives position 33, which opens
            // CommonListActivity with sportsQuestions, sportsAnswers and the title "Sports".
            override fun onItemClick(position: Int, category: LearnCategory) {
                // This default intent targets CommonListActivity and is used by every branch that
                // adds both Question and Answer extras. Because of activity!!, a tap while the
                // fragment has no host activity throws a NullPointerException before any branch
                // runs.
                val intent= Intent(activity!!, CommonListActivity:: class.java)
                // positions follow the order of the category list above
                when(position){
                    0 -> {
                        // In this branch and the ones like it, Question and Answer come from
                        // matching QuestionData fields, and the receiving screen reads them under
                        // these exact key strings. Renaming a key here without changing the reader
                        // would drop that data.
                        intent.putExtra("Question", QuestionData.abbreviationQuestions)
                        intent.putExtra("Answer", QuestionData.abbreviationAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    1 -> {
                        intent.putExtra("Question", QuestionData.animalQuestions)
                        intent.putExtra("Answer", QuestionData.animalAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    2 -> {

                        // This row opens BodyFactsActivity through the fragment's own
                        // startActivity rather than the host's, and sends no Title or data. The
                        // default intent built above is left unused.
                        startActivity(Intent(activity!!, BodyFactsActivity::class.java))
                    }
                    3 -> {
                        intent.putExtra("Question", QuestionData.biologyQuestions)
                        intent.putExtra("Answer", QuestionData.biologyAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    4 ->{
                        intent.putExtra("Question", QuestionData.bookQuestions)
                        intent.putExtra("Answer", QuestionData.bookAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    5 -> {
                        // This local val shadows the outer CommonListActivity intent for this
                        // branch only. ComputerActivity receives a Question extra and a Title, but
                        // no Answer.
                        val intent= Intent(activity!!, ComputerActivity:: class.java)
                        intent.putExtra("Question", QuestionData.computerScienceQuestions)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    6 -> {
                        intent.putExtra("Question", QuestionData.computerSecurityQuestions)
                        intent.putExtra("Answer", QuestionData.computerSecurityAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    7 -> {
                        intent.putExtra("Question", QuestionData.chemistryQuestions)
                        intent.putExtra("Answer", QuestionData.chemistryAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    8 -> {
                        intent.putExtra("Question", QuestionData.commerceQuestions)
                        intent.putExtra("Answer", QuestionData.commerceAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    9 -> {
                        // Currencies send only the Title extra, with no QuestionData, and open
                        // CurrencyActivity through a new intent that shadows the outer one.
                        val intent= Intent(activity!!, CurrencyActivity:: class.java)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    10 -> {
                        // Capitals follow the same Title-only pattern as currencies, but open
                        // CapitalsActivity.
                        val intent= Intent(activity!!, CapitalsActivity:: class.java)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    11 -> {
                        // Country languages go to the shared list screen like most topics, using
                        // the language question and answer arrays.
                        intent.putExtra("Question", QuestionData.countryLanguageQuestions)
                        intent.putExtra("Answer", QuestionData.countryLanguageAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    12 -> {
                        intent.putExtra("Question", QuestionData.environmentQuestions)
                        intent.putExtra("Answer", QuestionData.environmentAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    13 -> {
                        intent.putExtra("Question", QuestionData.economicsQuestions)
                        intent.putExtra("Answer", QuestionData.economicsAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    14 -> {
                        intent.putExtra("Question", QuestionData.firstInWorldQuestions)
                        intent.putExtra("Answer", QuestionData.firstInWorldAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    15 -> {
                        intent.putExtra("Question", QuestionData.inventorQuestions)
                        intent.putExtra("Answer", QuestionData.inventorAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    16 -> {
                        // Military awards use the default CommonListActivity intent with their own
                        // question and answer arrays.
                        intent.putExtra("Question", QuestionData.militaryAwardQuestions)
                        intent.putExtra("Answer", QuestionData.militaryAwardAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    17 -> {
                        // International days reuse ComputerActivity, the same screen as Computer
                        // Science at position 5, but with internationalDayQuestions. As there,
                        // only Question and Title are sent.
                        val intent= Intent(activity!!, ComputerActivity:: class.java)
                        intent.putExtra("Question", QuestionData.internationalDayQuestions)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    18 -> {
                        // Position 18 opens LargestBigestActivity with only the category name as
                        // its title.
                        val intent= Intent(activity!!, LargestBigestActivity:: class.java)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    19 -> {
                        intent.putExtra("Question", QuestionData.medicalAbbreviationQuestions)
                        intent.putExtra("Answer", QuestionData.medicalAbbreviationAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    20 -> {
                        intent.putExtra("Question", QuestionData.marketingQuestions)
                        intent.putExtra("Answer", QuestionData.marketingAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    21 -> {
                        // Positions 21 to 23 all use the shared list screen, each with its own
                        // Office topic arrays.
                        intent.putExtra("Question", QuestionData.msWordQuestions)
                        intent.putExtra("Answer", QuestionData.msWordAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    22 -> {
                        intent.putExtra("Question", QuestionData.msExcelQuestions)
                        intent.putExtra("Answer", QuestionData.msExcelAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    23 -> {
                        intent.putExtra("Question", QuestionData.powerPointQuestions)
                        intent.putExtra("Answer", QuestionData.powerPointAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    24 -> {
                        // This passes activity without !!, so the Intent is built with
                        // whatever that value is. The safe call on startActivity skips the launch
                        // when it is null. No extras are sent.
                        activity?.startActivity(Intent(activity, NaturalActivity::class.java))
                    }
                    25 -> {
                        // Nobel Prize data follows the standard Question, Answer and Title
                        // pattern.
                        intent.putExtra("Question", QuestionData.nobelPrizeQuestions)
                        intent.putExtra("Answer", QuestionData.nobelPrizeAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    26 -> {
                        intent.putExtra("Question", QuestionData.headquarterQuestions)
                        intent.putExtra("Answer", QuestionData.headquarterAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    27 -> {
                        intent.putExtra("Question", QuestionData.physicsQuestions)
                        intent.putExtra("Answer", QuestionData.physicsAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    28 -> {
                        intent.putExtra("Question", QuestionData.religionQuestions)
                        intent.putExtra("Answer", QuestionData.religionAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    29 -> {
                        // Festivals open FestivalsActivity with no extras, not even a title. Like
                        // position 24, this passes activity without !!, so a missing host skips
                        // the launch instead of throwing here. The throw can still happen earlier,
                        // at the default intent.
                        activity?.startActivity(Intent(activity, FestivalsActivity::class.java))
                    }
                    30 -> {
                        // Seven Continents also launches with no extras. SeventActivity gets
                        // nothing from this screen.
                        activity?.startActivity(Intent(activity, SeventActivity::class.java))
                    }
                    31 -> {
                        // putExtra returns the same Intent, so the Title is attached inline before
                        // the launch. SciencesActivity receives the title but no question data.
                        activity?.startActivity(Intent(activity, SciencesActivity::class.java).putExtra("Title",category.name))
                    }
                    32 -> {
                        // The "Soil and Agriculture" row reads the agriculture arrays from
                        // QuestionData.
                        intent.putExtra("Question", QuestionData.agricultureQuestions)
                        intent.putExtra("Answer", QuestionData.agricultureAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    33 -> {
                        intent.putExtra("Question", QuestionData.sportsQuestions)
                        intent.putExtra("Answer", QuestionData.sportsAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    34 -> {
                        intent.putExtra("Question", QuestionData.statisticsQuestions)
                        intent.putExtra("Answer", QuestionData.statisticsAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    35 -> {
                        // Units and Measurements uses unitQuestions and unitAnswers with the
                        // shared list screen.
                        intent.putExtra("Question", QuestionData.unitQuestions)
                        intent.putExtra("Answer", QuestionData.unitAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    36 -> {
                        intent.putExtra("Question", QuestionData.universeQuestions)
                        intent.putExtra("Answer", QuestionData.universeAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    37 -> {
                        // Wonders of the World opens WondersActivity with no extras, in the same
                        // way as Festivals and Continents.
                        activity?.startActivity(Intent(activity, WondersActivity::class.java))
                    }
                    38 -> {
                        // The World Geography row at index 38 maps to the geography arrays.
                        intent.putExtra("Question", QuestionData.geographyQuestions)
                        intent.putExtra("Answer", QuestionData.geographyAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    39 -> {
                        // The World History row at index 39 maps to the history arrays, not to the
                        // World Wars screen that follows.
                        intent.putExtra("Question", QuestionData.historyQuestions)
                        intent.putExtra("Answer", QuestionData.historyAnswers)
                        intent.putExtra("Title",category.name)
                        activity?.startActivity(intent)
                    }
                    40 -> {
                        // The last position sends only the Title to WorldWarActivity, using the
                        // same chained putExtra form as position 31.
                        activity?.startActivity(Intent(activity, WorldWarActivity::class.java).putExtra("Title",category.name))
                    }

                }
            }
        }
        // The !! cannot fail here, because categories was assigned a new list at the top of this
        // method. The adapter receives the list itself rather than a copy, and the listener
        // captures this fragment's activity at each tap.
        val adapter= CategoryAdapter(categories!!,catListener)

        // rcv_list comes from the synthetic import of fragment_learning. It resolves only after
        // the fragment's view exists, so this step depends on showContent running after that view
        // has been inflated.
        rcv_list.apply {
            // LinearLayoutManager built with just a context lays the rows out vertically.
            layoutManager= LinearLayoutManager(activity)
            // The item count is fixed once the adapter is set, so the RecyclerView can skip
            // re-measuring itself when its contents change.
            setHasFixedSize(true)
            itemAnimator= DefaultItemAnimator()
            // Inside apply, the unqualified adapter on the right is the local val declared above,
            // because a local name wins over the receiver's property. this.adapter is the
            // RecyclerView's own adapter property.
            this.adapter=adapter
        }
    }

    /**
     * This override only calls the superclass and adds no cleanup of its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
