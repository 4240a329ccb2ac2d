/*
 * Lists the available languages in a two-column grid and reports the tapped one to the hosting
 * activity. showContent asks ContentPresenter for languages, and showLanguages wires a LangAdapter
 * to the rcv_lang_list RecyclerView. Clicks come back through onLanguageClick and go to the
 * MainCallback captured in onAttach.
 */
package com.lt.worldknowledge.function.category

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.base.presenter.ContentPresenter
import app.core.base.view.ContentView
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseFragment
import com.lt.worldknowledge.function.category.adapter.LangAdapter
import com.lt.worldknowledge.function.main.MainCallback
import com.lt.worldknowledge.model.LangModel

class LangListFragment : BaseFragment(), ContentView, LangAdapter.OnLanguageClickListener {

    private lateinit var mainCallback: MainCallback

    override fun showContent(savedInstanceState: Bundle?) {
        ContentPresenter(this).fetchLanguages()
    }

    override fun showLanguages(arrLang: ArrayList<LangModel>) {
        // activity!! throws if the fragment has been detached by the time the languages arrive.
        val adapter = LangAdapter(
            arrLang,
            activity!!,
            this,
            requireView().findViewById(R.id.rcv_lang_list)
        )

        requireView().findViewById<RecyclerView>(R.id.rcv_lang_list).layoutManager = GridLayoutManager(activity, 2)
        // Declares that changes to the adapter's content do not resize the RecyclerView, which
        // lets it skip full relayouts.
        requireView().findViewById<RecyclerView>(R.id.rcv_lang_list).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rcv_lang_list).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.rcv_lang_list).adapter = adapter
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mainCallback = context as MainCallback
        } catch (e: ClassCastException) {
            // A host that does not implement MainCallback fails at attach time, with its own name
            // in the message.
            throw ClassCastException("$context MainCallBack")
        }

    }

    override fun onLanguageClick(lang: LangModel) {
        mainCallback.onLangSelected(lang)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_lang
    }
}
