package com.torrelin.benben.mine.bean

/**
 * Holds eleven Double fields for a distribution summary, each defaulting to 0.0 until filled in.
 */
class DistributionBean {
    var userAvailable = 0.0
    var userFrozen = 0.0
    var withdrawalMoney = 0.0
    var awardToday = 0.0
    var awardToMonth = 0.0
    var awardTotal = 0.0
    var orderTotal = 0.0
    var orderTotalToMonth = 0.0
    var peopleTotal = 0.0
    var peopleFirst = 0.0
    var peopleSecond = 0.0
}
