/*
 * Checked exception carrying a message and, in its second constructor, the exception that caused
 * it.
 */
package com.selmetix.im.push.badge;

public class ShortcutBadgeException extends Exception

{

    public ShortcutBadgeException(String message) {

        super(message);

    }



    public ShortcutBadgeException(String message, Exception cause) {

        super(message, cause);

    }

}
