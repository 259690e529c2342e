// Stand-in for Fuiou pay SDK (not served): payment environment.
package com.fuiou.pay.sdk;

public enum EnvType {
    PRO
}
