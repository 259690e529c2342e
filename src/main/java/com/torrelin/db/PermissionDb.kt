/*
 * LitePal-persisted row that holds a single string value, empty by default.
 */
package com.torrelin.db

import org.litepal.crud.LitePalSupport

class PermissionDb : LitePalSupport() {
    var value = ""
}
