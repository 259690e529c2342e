/*
 * Holds the link, file name and ossId returned for an exported file.
 */
package com.torrelin.zhaishop.sales.bean

/**
 *  导出文件
 * FileName: ExportDataBean
 */
class ExportDataBean {
    var url = ""
    var fileName = ""
    var ossId = ""
}
