package app.core.base.presenter

import android.content.Context
import app.core.base.view.ContentView
import app.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lt.worldknowledge.model.Category
import com.lt.worldknowledge.model.LangModel
import com.lt.worldknowledge.model.Question

/**
 * Reads the quiz data from assets: languages.json, then per language "<code>/categories.json" and
 * the question files "<code>/<pt>.js" its TdItems name. A missing file gives an empty list.
 */
class ContentPresenter(private val view: ContentView) {

    fun fetchLanguages() {
        view.showLanguages(read(AppUtils.appContext, "languages.json", object : TypeToken<ArrayList<LangModel>>() {}))
    }

    fun fetchCategories(context: Context, lang: LangModel) {
        view.showCategories(read(context, "${lang.langCode}/categories.json", object : TypeToken<ArrayList<Category>>() {}))
    }

    fun fetchQuestions(langCode: String, context: Context, pt: String) {
        view.showQuestions(read(context, "$langCode/$pt.js", object : TypeToken<ArrayList<Question>>() {}))
    }

    private fun <T> read(context: Context, path: String, type: TypeToken<ArrayList<T>>): ArrayList<T> {
        val json = AppUtils.readAssetText(context, path) ?: return ArrayList()
        return Gson().fromJson(json, type.type) ?: ArrayList()
    }
}
