/*
 * Lists string keys for results and errors reported by the server. Each key is the prefix @Server@
 * followed by the constant's own name. Only the keys are held here and no message text.
 */
package com.fentera.resource;

/**
 * Fields in an interface are implicitly public, static and final, so these keys are compile-time
 * constants whose values are copied into the classes that use them. Changing a key means
 * recompiling those classes.
 */
public interface LangDefineServer {
    final static String IS_FRIEND = "@Server@IS_FRIEND";
    final static String HAS_ACCEPT_KINDNESS = "@Server@HAS_ACCEPT_KINDNESS";
    final static String HAS_SEND_KINDNESS = "@Server@HAS_SEND_KINDNESS";
    final static String HAS_SEND_REQUEST = "@Server@HAS_SEND_REQUEST";
    final static String OTHER_HAS_CANCEL_REQUEST = "@Server@OTHER_HAS_CANCEL_REQUEST";
    final static String PASSWD_NOT_RIGHT = "@Server@PASSWD_NOT_RIGHT";
    final static String PASSWD_LIMIT = "@Server@PASSWD_LIMIT";
    final static String OTHER_HAS_REQUEST = "@Server@OTHER_HAS_REQUEST";
    final static String COUNTER_LIMIT = "@Server@COUNTER_LIMIT";
    final static String RIGISTER_NOT_OPEN = "@Server@RIGISTER_NOT_OPEN";
    final static String SPECIAL_WORD = "@Server@SPECIAL_WORD";
    final static String HAPPY_NOT_ENOUGH = "@Server@HAPPY_NOT_ENOUGH";
    final static String FORBIDEN_WORD = "@Server@FORBIDEN_WORD";
    final static String COUNTER_NOT_RIGHT = "@Server@COUNTER_NOT_RIGHT";
    final static String GOLD_NOT_ENOUGH = "@Server@GOLD_NOT_ENOUGH";
    final static String DIAMONDS_NOT_ENOUGH = "@Server@DIAMONDS_NOT_ENOUGH";
    final static String LOGIN_IN = "@Server@LOGIN_IN";
    final static String COUNTER_IS_USED = "@Server@COUNTER_IS_USED";
    final static String NET_ERROR = "@Server@NET_ERROR";
    final static String COMPETITIVE_NOT_ENOUGH = "@Server@COMPETITIVE_NOT_ENOUGH";
    final static String VERSION_ERROR_MSG = "@Server@VERSION_ERROR_MSG";
    final static String NETWORK_TIMEOUT = "@Server@NETWORK_TIMEOUT";
    final static String SERVER_IS_STOP = "@Server@SERVER_IS_STOP";
    final static String SERVER_IS_CONNECT = "@Server@SERVER_IS_CONNECT";
}
