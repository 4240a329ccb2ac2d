/*
 * Shows a fixed list of science and terminology statements in a RecyclerView under a toolbar and a
 * banner ad. onCreate clears the toolbar title, loads the banner, and then builds the list. The
 * list and the final title both depend on the "Title" string extra. Tapping a row calls
 * showInterstitialAd and then opens DetailLearningFragment as a dialog for that statement.
 */
package com.lt.worldknowledge.function.learning.scientists

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseActivity
import app.learn.category.DetailLearningFragment

class SciencesActivity : BaseActivity() {
    /**
     * Row content in display order. The entry at index i is shown with number i + 1 and opened
     * with that number, so reordering entries changes the numbers users see. Some entries hold a
     * question and its answer in one string, joined by a dash or a colon.
     */
    var questions = arrayOf(
        "Taxidermy means stuffing dead animals", "tenography means short hand writing ",
        "Psoriasis is a learning disability ", "Paleontology is study of fossils ",
        "Hematology is the study of blood", "Geology is the study of earth", "Acoustics is the science of sound ",
        "Cytology is the study of cell ", "Entomology is the study of insects",
        "Apiculture is science of bee keeping ", "Ornithology is the science of birds ",
        "Philology is the science of languages ", "Oncology is the study of cancer ",
        "Exobiology is the study of life in outer space ", "Numismatics is the study of coins ",
        "Eugenics is the study of altering humans by changing their genes or it refers to Improvement of human race",
        "Ethology is the study of animal behavior ",
        "Anthropology is the study of origin and physical and cultural development of mankind ",
        "Carpology is the study of fruits and seeds.", "Pathology deals with diseases ",
        "Histology deals with organic tissues", "Pedology is the study of soil ",
        "Cryogenics deals with the production, control and application of low temperatures",
        "Seismology is study of movements inside earth‘s crust",
        "Ambidextrous is one who can write with both hands",
        "Astrophysics is a branch of astronomy which deals with the physical and chemical nature of heavenly bodies",
        "A etiology is the study of causes of disease", "Cryptology is the study of codes",
        "Dendrology is the study of trees",
        "Ergonomics is the study of relationships between people and their working environment",
        "Graphology is the study of handwriting",
        "Psychological study of life in artificial environment is called biopsy", "Phycology is the study of Algae",
        "Mycology is the study of fungi", "The art of compiling dictionary is called Lexicography",
        "Cartography is the art of making maps and charts", "Philately is hobby of stamp collecting",
        "An onomastician studies what - Names", "Thanatology is the study of what Death",
        "The study of human population is called Demography",
        "What does an otologist study-The ear and its diseases", "Noologists study what-The Mind",
        "Semiology is the study of what-Signals ", "What is silviculture- Forestry ",
        "What is Xylography- Wood Engraving", "Paleontology is the science of history of life.",
        "Meteorology is the study of study of weather",
        "Cryptography is the study which deals with the secret writing",
        "Hydroponics means cultivation of the plants without use of soil", "Hyetology is the study of rainfall",
        "Mycology is the study of fungus and fungi diseases",
        "Petrology is the study of rocks in the earth‘s crust",
        "Amniocentesis is a method for determination of foetal sex", "What is Steganography: Invisible ink writing",
        "Ichthyologists study what Fish", "What does a psephologist study: Voting – Elections",
        "What is studied in Aerology-Planet ", "Orthoepy is the study of what-Word pronunciation ",
        "A philomath has a love of what- Learning ", "What is a nidologist interested in-Birds nests ",
        "What is philography- Autograph collecting ", "Agronomy is the science of soil management  ",
        "The process by which plants take food is photosynthesis ", "Reduction is the removal of oxygen atoms ",
        "Oxidation is the combination of oxygen or removal of hydrogen ",
        "Horticulture is the cultivation of flowers, fruits and vegetable",
        "Pastevurization is the protection of food by heating ",
        "If temperature rises gradually up to 40 deg: C, the rate of photosynthesis may stop altogether",
        "Ibn baitar was a Botanist", "Kitab al Manazar on optical works was written by Ibn al Haitham",
        "Mamoon observatory was established during the reign of Caliph Mamoon",
        "Circulation of blood was described by a muslim scientist name Nafis Abdul al-Hasan.",
        "Al-Khwarizimi was first person who used zero",
        "Muslim scientist Ali al Tabari is famous for his work on medical sciences",
        "Al Beruni discovered that light travels faster than sound"
    )

    /**
     * Reads the "Title" extra and, only when it is present, sets it as the toolbar title and
     * creates the adapter. When the extra is missing, adapter stays null, the RecyclerView gets no
     * adapter and shows no rows, and the toolbar keeps the empty title set in onCreate.
     */
    private fun setupRecyclerView() {
        val selectTitle = intent.getStringExtra("Title")
        selectTitle?.let { this.setToolbarTitle(it) }
        val adapter = selectTitle?.let {
            // The same title is passed to the adapter as cat and captured again by the click
            // listener below for the detail dialog.
            QuestionAdapter(questions, it,
                object : QuestionAdapter.OnQuestionClickListener {
                    override fun onQuestionClick(question: String, answer: String?, position: Int) {
                        // Runs on every tap, before the dialog is shown.
                        showInterstitialAd()
                        // position + 1 turns the 0-based row index into the number shown in the
                        // row's circle, so the first row opens as 1. answer is forwarded as
                        // received, which QuestionAdapter always makes null.
                        DetailLearningFragment
                            .newInstance(question, answer, selectTitle, position + 1)
                            .show(supportFragmentManager, "DetailQuesFragment")
                    }
                }
            )
        }
        findViewById<RecyclerView>(R.id.rcv_content).layoutManager = LinearLayoutManager(this)
        // Tells RecyclerView that adapter content changes do not change its own size, letting it
        // skip re-measuring on such changes.
        findViewById<RecyclerView>(R.id.rcv_content).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rcv_content).itemAnimator = DefaultItemAnimator()
        // May be null, as described above; RecyclerView accepts a null adapter and then draws no
        // items.
        findViewById<RecyclerView>(R.id.rcv_content).adapter = adapter
    }

    /**
     * Supplies the base class with this activity's layout resource id.
     */
    override fun getLayoutId(): Int = R.layout.activity_list_learning

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the toolbar first; setupRecyclerView replaces this only if the "Title" extra
        // exists.
        setToolbarTitle("")
        findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())
        setupRecyclerView()
    }
}
