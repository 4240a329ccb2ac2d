package com.lt.worldknowledge.function.learning.capitals

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseActivity
import kotlinx.android.synthetic.main.activity_list_learning.*

class CapitalsActivity : BaseActivity() {
    // countries sorted alphabetically; capitals[i] is the capital of countries[i]
    private val countries = arrayOf(
        "Afghanistan", "Albania", "Algeria", "Andorra", "Angola", "Antigua and Barbuda",
        "Argentina", "Armenia", "Australia", "Austria", "Azerbaijan",
        "Bahamas", "Bahrain", "Bangladesh", "Barbados"
    )
    private val capitals = arrayOf(
        "Kabul", "Tirana", "Algiers", "Andorra la Vella", "Luanda", "St. John's",
        "Buenos Aires", "Yerevan", "Canberra", "Vienna", "Baku",
        "Nassau", "Manama", "Dhaka", "Bridgetown"
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_list_learning
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(intent.getStringExtra("Title") ?: "")
        adView.loadAd(AdRequest.Builder().build())
        rcv_content.layoutManager = LinearLayoutManager(this)
        rcv_content.setHasFixedSize(true)
        rcv_content.itemAnimator = DefaultItemAnimator()
        rcv_content.adapter = CapitalsAdapter(countries, capitals)
    }
}
