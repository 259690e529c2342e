/*
 * Holds an app name with its version number, url, force flag and readme text.
 */
package com.torrelin.benben.home.bean

class AppVersionInfo {
    var appName = ""
    var versionInfo: VersionInfo? = null

    class VersionInfo {
        var version = 0
        var url = ""
        var isForce = ""
        var readme = ""
    }
}
