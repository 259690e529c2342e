/*
 * LitePal-persisted row that holds one name string, empty by default.
 */
package com.torrelin.db

import org.litepal.crud.LitePalSupport

class SearchListDb : LitePalSupport() {
    var name = ""
}
