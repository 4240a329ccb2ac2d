package app.core.base.view

import com.lt.worldknowledge.model.Category
import com.lt.worldknowledge.model.LangModel
import com.lt.worldknowledge.model.Question

/**
 * Receives what ContentPresenter loads; each screen overrides the parts it shows.
 */
interface ContentView {
    fun showLanguages(arrLang: ArrayList<LangModel>) {}

    fun showCategories(arrCategory: ArrayList<Category>) {}

    fun showQuestions(questions: ArrayList<Question>) {}

    fun onCategorySelected(category: String, arrContentCategory: List<String>) {}
}
