/*
 * Declares the empty class PackageDetailBean, which has no properties or members.
 */
package com.torrelin.benben.mine.gold

class PackageDetailBean
