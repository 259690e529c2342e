/*
 * Callback contract that receives either one located result or a failure signal.
 */
package com.torrelin.map

import java.io.Serializable

interface ILocation : Serializable {
    fun onLocationSuccess(locationBean: LocationBean)

    //定位失败
    fun onLocationError()
}
