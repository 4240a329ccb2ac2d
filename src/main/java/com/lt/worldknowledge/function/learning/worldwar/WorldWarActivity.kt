/*
 * Shows a scrollable list of world war quiz questions, each paired with its answer, and opens a
 * detail dialog when a row is tapped. The two arrays are matched by index: the question at index i
 * goes with the answer at index i, and WorldWarAdapter reads both at the same position, so they
 * must keep the same length and order. onCreate fills the answers before it builds the list. The
 * list is built only when the starting intent carries a "Title" extra.
 */
package com.lt.worldknowledge.function.learning.worldwar

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.learn.category.DetailLearningFragment
import com.google.android.gms.ads.AdRequest
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseActivity
import kotlinx.android.synthetic.main.activity_list_learning.*

class WorldWarActivity : BaseActivity() {
    
    // Filled by initAnswers and null until then. A null value leaves setupRecyclerView with no
    // adapter. Holds 39 answers, one per question.
    var answers: Array<String>? = null
    // Holds 39 questions. Indices 0 to 24 cover the First World War and 25 onward cover the
    // Second, which is where WorldWarAdapter places its two section headers.
    var questions: Array<String> = arrayOf<String>(
        "When did the First World War begin? ",
        "Name the German Emperor during the First World War?",
        "When did the First World War end? ",
        "Name the treaty which ended the First World War? ",
        "Name the incident which led to the outbreak of First World War? ",
        "Name the prince who was  killed in Sarajevo? ",
        "Name the capital of Bosnia?",
        "Who was the President of America during the First World War? ",
        "Name the American ship which was destroyed by Germany? ",
        "When was Arch duke Francis Ferdinand assassinated? ",
        "When was the treaty of Versailles signed? ",
        "What are Wilson’s 14 points popularly called as? ",
        "Who drafted the treaty of Versailles? ",
        "Name the battle in which Russia was defeated in First World War? ",
        "Name the World Organization established after First World War? ",
        "Name the three important allies of the First World War? ",
        "Name the countries which fought with the allies in the First World War? ",
        "Name the new nations which were born after the First World War? ",
        "Name the countries defeated in First World War? ",
        "What is Sarajevo incident? ",
        "Name the two rival blocks of First World War. ",
        "Name the emperor of Germany during the First World War and which policy did he believe in?",
        "Name the territories which France wanted to retrieve from Germany during First World War?",
        "Why did America enter the First World War? ",
        "Who won the First World War? ",
        "Who established Nazi Party? ",
        "Name the Prime Minister of England during the Second World War? ",
        "What was the name of the German Air force? ",
        "What was the symbol of the Nazis? ",
        "Name the nation which bombarded the Pearl Harbor? ",
        "Name the leader of Italy during the Second World War? ",
        "Who established Fascist party? ",
        "What is Gestapo? ",
        "Name the cities of Japan where atom bombs were dropped during the Second World War? ",
        "Who was Hitler? Name his autobiography?",
        "Name the two dictators who were responsible for the outbreak of the Second World War? ",
        "Name the Allied Nations in the Second World War?",
        "Who has authored Mien Kemp? ",
        "Name the axis nations during Second World War?"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the toolbar title. setupRecyclerView replaces it with the intent's title when one
        // is supplied.
        setToolbarTitle("")
        adView.loadAd(AdRequest.Builder().build())
        // initAnswers must run before setupRecyclerView, because the adapter is created only when
        // answers is non-null.
        initAnswers()
        setupRecyclerView()
    }

    // Adding or removing an entry here without the matching question shifts every later pair out
    // of line. A shorter array makes the adapter read past its end.
    fun initAnswers() {
        answers = arrayOf<String>(
            "First World War began on 28th July 1914. ",
            "Kaiser William II was the German Emperor during I World War. ",
            "11th November 1918",
            "The First world war ended by the treaty of Versailles. ",
            "The assassination of Austrian prince in Sarajevo. ",
            "Arch duke Francis Ferdinand ",
            "Sarajevo is the capital of Bosnia. ",
            "Woodrow Wilson",
            "Lusitania",
            "28th June 1914. ",
            "Treaty of Versailles signed in 1919",
            "Treaty of Versailles",
            "American President Woodrow Wilson ",
            "Battle of Tannenberg",
            "League of Nations ",
            "England, France and Russia ",
            "Germany, Austria and Italy ",
            "Poland, Czechoslovakia, Lithuania, Latvia, Estonia and Finland ",
            "Germany, Austria and Turkey ",
            "The Austrian prince Francis Ferdinand was murdered in Sarajevo in 1914 and it became the immediate cause of the First World War. ",
            "Triple Alliance (Germany, Austria and Turkey) and Triple Entente (England, France and Russia) ",
            "Kaiser William II was German emperor. He believed in the policy of world power or downfall. ",
            "Alsace and Lorraine are the two territories ",
            "Germany sunk a ship called Lusitania, in which many Americans were drowned",
            "Triple Entente i.e. England, France, Italy and America",
            "Hitler established Nazi Party",
            "Winston Churchill ",
            "Luftwaffe ",
            "The Swastika ",
            "Japan bombarded Pearl Harbor",
            "Mussolini",
            "Mussolini",
            "Hitler’s secret agency is called as Gestapo",
            "Hiroshima and Nagasaki ",
            "Hitler was the Dictator of Germany.",
            "Hitler and Mussolini ",
            "England, France, America and Russia.   ",
            "Hitler, the dictator of Germany has authored  Mien Kemp. ",
            "Germany,Italy and Japan "
        )
    }

    private fun setupRecyclerView() {
        // Without a "Title" extra the whole block is skipped. The toolbar then stays blank, and
        // the list gets no layout manager or adapter, so it shows nothing.
        val title = intent.getStringExtra("Title")
        if (title != null) {
            setToolbarTitle(title)
            // Null only if answers was never set. Assigning that null adapter leaves the list
            // empty.
            val worldWarAdapter = answers?.let {
                WorldWarAdapter(questions,
                    it,
                    object : WorldWarAdapter.OnItemClickListener {
                        override fun onItemClick(question: String, answer: String, position: Int) {
                            // The interstitial is shown before the detail dialog on every tap.
                            showInterstitialAd()
                            // The fragment receives the row's question, its answer, the screen
                            // title and a 1-based number, so position 0 becomes question 1.
                            val fragment =
                                DetailLearningFragment.newInstance(question, answer, title, position + 1)
                            fragment.show(supportFragmentManager, "DetailQuesFragment")
                        }
                    })
            }
            rcv_content.layoutManager = LinearLayoutManager(this)
            rcv_content.setHasFixedSize(true)
            rcv_content.itemAnimator = DefaultItemAnimator()
            rcv_content.adapter = worldWarAdapter
        }
    }

    // Names the layout that holds rcv_content and adView, the views reached through the synthetic
    // import.
    override fun getLayoutId(): Int {
        return R.layout.activity_list_learning
    }

}
