// Stand-in for Fuiou pay SDK (not served): payment channels.
package com.fuiou.pay.sdk;

public enum FUPayType {
    UNPAY, ALIPAYJL, WX_MINI_PROGRAM, CMB, BOC, CCB, ABC, ICBC
}
