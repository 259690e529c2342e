// Stand-in for Tencent IM SDK (not served): the outcome for one member of a group operation.
package com.tencent.imsdk.v2;

/**
 * No fields or accessors, unlike the SDK class.
 */
public class V2TIMGroupMemberOperationResult {
}
