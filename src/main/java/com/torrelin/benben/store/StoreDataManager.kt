/*
 * Declares StoreDataManager as an empty class with no members or state.
 */
package com.torrelin.benben.store

class StoreDataManager
