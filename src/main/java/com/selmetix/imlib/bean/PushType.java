/*
 * Maps push channels to int codes; getEnumType scans every constant and returns null for any code
 * that is not listed, such as 8, 9 or 11.
 */
package com.selmetix.imlib.bean;

public enum PushType {

    Error(0),
    iOS(1),
    XiaoMI(2),
    Huawei(3),
    Vivo(4),
    Oppo(5),
    Meizu(6),
    Other(7),
    FCM(10);


    public final int typeValue;

    PushType(int typeValue) {
        this.typeValue = typeValue;
    }
    public int getTypeValue() {
        return typeValue;
    }

    public static PushType getEnumType(int value) {
        for (PushType item : PushType.values()) {
            if (item.getTypeValue() == value) {
                return item;
            }
        }
        return null;
    }
}
