/*
 * Screen that lists the apps described in the list_app.json asset. onCreate reads the asset text,
 * uses Gson to parse it into AppModel objects, passes them to an AppAdapter and sets rcv_our_app
 * up as a vertical list with dividers. The toolbar's up arrow closes the screen.
 */
package com.lt.worldknowledge.function.our

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseActivity
import com.lt.worldknowledge.model.AppModel
import kotlinx.android.synthetic.main.activity_our.*
import java.util.ArrayList

class OurDictionariesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        title = getStringById(R.string.out_dictionaries)

        val jsonString = AppUtils.readAssetText(this, "list_app.json")
        // The anonymous TypeToken subclass keeps the generic List<AppModel> type at runtime, so
        // Gson builds AppModel elements rather than maps.
        val applist =
            Gson().fromJson<List<AppModel>>(jsonString, object : TypeToken<List<AppModel>>() {}.type)

        // This cast depends on Gson creating a List-typed result as an ArrayList.
        val adapter = AppAdapter(applist as ArrayList<AppModel>, this)

        rcv_our_app.apply {
            layoutManager = LinearLayoutManager(this@OurDictionariesActivity)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(DividerItemDecoration(this@OurDictionariesActivity, DividerItemDecoration.VERTICAL))
            this.adapter = adapter
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_our
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Every menu item is reported as handled, not only home.
        return true
    }
}
