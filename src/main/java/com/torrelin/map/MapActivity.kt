/*
 * Lets the user search a place name, pick one result and send it back to the caller. Searches go
 * through Android's Geocoder away from the main thread. show then rebuilds places, the list the
 * adapter shares, on the UI thread. Tapping a row ticks only that place, and the commit button
 * returns the ticked place's province, city, district, address and coordinates with result code 1.
 */
package com.torrelin.map

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.communal.ToastUtils
import java.util.Locale

/**
 * Place picker started by name with request code 1: a typed keyword is looked up with the geocoder,
 * a listed place is ticked, and commit returns it with result code 1 (province, city, district,
 * address, latitude, longitude).
 */
class MapActivity : MBaseActivity() {
    /**
     * The same list instance the adapter was built with; show clears and refills it instead of
     * replacing it.
     */
    private val places = mutableListOf<LocationBean>()
    private lateinit var adapter: MapSearchListAdapter
    private lateinit var geocoder: Geocoder

    override fun getLayout(): Int = R.layout.activity_map_search

    override fun initView() {
        // Uses the device locale, so place names come back in its language.
        geocoder = Geocoder(this, Locale.getDefault())
        val rvAddress = findViewById<RecyclerView>(R.id.rv_address)
        rvAddress.layoutManager = LinearLayoutManager(this)
        adapter = MapSearchListAdapter(R.layout.cp_address_list_item, places)
        rvAddress.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            places.forEachIndexed { index, place -> place.isSelect = index == position }
            adapter.notifyDataSetChanged()
        }
        val keyWord = findViewById<AutoCompleteTextView>(R.id.keyWord)
        // Any editor action runs the lookup, and returning true marks the action as handled.
        keyWord.setOnEditorActionListener { _, _, _ ->
            search(keyWord.text.toString().trim())
            true
        }
        bindView<View>(R.id.btn_commit) {
            // The item click keeps at most one place ticked, so this is the user's choice.
            val place = places.firstOrNull { it.isSelect }
            if (place == null) {
                ToastUtils.show("请先选择")
                return@bindView
            }
            val data = Intent().putExtra("province", place.province).putExtra("city", place.city)
                .putExtra("district", place.district).putExtra("address", place.address)
                .putExtra("latitude", place.latitude).putExtra("longitude", place.longitude)
            // Result code 1 rather than RESULT_OK, so callers must check for 1.
            setResult(1, data)
            finish()
        }
    }

    // The geocoder may go to the network: from Android 13 it answers through a listener, before
    // that the lookup runs off the main thread.
    private fun search(key: String) {
        // An empty keyword does nothing and leaves the current list.
        if (key.isEmpty()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // At most 10 results.
            geocoder.getFromLocationName(key, 10, object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) = runOnUiThread { show(key, addresses) }
                // A failed lookup shows an empty list and the not-found toast.
                override fun onError(errorMessage: String?) = runOnUiThread { show(key, emptyList()) }
            })
        } else {
            Thread {
                @Suppress("DEPRECATION")
                val found = try { geocoder.getFromLocationName(key, 10).orEmpty() } catch (e: Exception) { emptyList() }
                // show touches the adapter, so it runs on the UI thread.
                runOnUiThread { show(key, found) }
            }.start()
        }
    }

    private fun show(key: String, found: List<Address>) {
        // Each search replaces the earlier results, so a ticked place is lost.
        places.clear()
        found.forEach {
            places.add(LocationBean().apply {
                latitude = it.latitude
                longitude = it.longitude
                province = it.adminArea
                city = it.locality
                district = it.subLocality
                title = it.featureName
                // A missing street becomes "" for the snippet; the other fields stay null when the
                // geocoder leaves them out.
                snippet = it.thoroughfare.orEmpty()
                // The first formatted address line; getAddressLine returns null when the address
                // has none.
                address = it.getAddressLine(0)
            })
        }
        adapter.setAddress(key, null)
        adapter.setNewData(places)
        // Shown after the list has been emptied, so the user sees both at once.
        if (places.isEmpty()) ToastUtils.show("没有找到该地点")
    }
}
