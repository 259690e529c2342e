/*
 * Declares OrderValidBean as a class with no properties or body.
 */
package com.torrelin.zhaishop.order.bean

class OrderValidBean
