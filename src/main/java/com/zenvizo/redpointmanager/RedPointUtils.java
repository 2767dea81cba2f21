/*
 * Keeps badge counts for order messages, news messages and the cart, plus a new-version flag, in
 * SpfManager2 preferences, and announces each change with an implicit broadcast. Every mutator
 * writes the new value first and then sends the matching action string. The two cart methods
 * ending in FromCart add an isFromCart extra set to true, so receivers can tell those changes
 * apart from the others.
 */
package com.zenvizo.redpointmanager;

import android.content.Context;
import android.content.Intent;

import com.zenvizo.data2.SpfManager2;

public class RedPointUtils {

    public static void sendoMsgOrderPointChangeBroadcast(Context context){
        sendBroadcast(context,"com.zenvizo.net.msgOrderPointChange");
    }

    public static void sendMsgNewsPointChangeBroadcast(Context context){
        sendBroadcast(context,"com.zenvizo.net.msgNewsPointChange");
    }

    public static void sendCartPointNumChangeBroadcast(Context context){
        sendBroadcast(context,"com.zenvizo.net.cartPointChange");
    }

    public static void sendCartPointNumChangeBroadcast(Context context,boolean isFromCart){
        sendBroadcast(context,"com.zenvizo.net.cartPointChange",isFromCart);
    }

    public static void sendVersionPointChangeBroadcast(Context context){
        sendBroadcast(context,"com.zenvizo.net.versionPointChange");
    }

    /**
     * Sends an Intent that carries only the action, so it reaches any receiver registered for that
     * action string.
     */
    public static void sendBroadcast(Context context,String broadcast){
        Intent intent = new Intent(broadcast);
        context.sendBroadcast(intent);

    }

    /**
     * Within this class, only the FromCart methods use this overload, always with true. Other cart
     * changes go through the overload without the extra, so a receiver reading isFromCart gets its
     * own default for them.
     */
    public static void sendBroadcast(Context context, String broadcast,boolean isFromCart) {
        Intent intent = new Intent(broadcast);
        intent.putExtra("isFromCart",isFromCart);
        context.sendBroadcast(intent);

    }


    /**
     * The total message badge is the sum of the order and news counters; for example, 2 orders and
     * 3 news give 5. The cart counter is not included.
     */
    public static int getMsgPointNum(){
        return SpfManager2.getInstance().getIntegerValue("msgOrderPoint")+SpfManager2.getInstance().getIntegerValue("msgNewsPoint");
    }

    public static void AddMsgOrderNum(Context context){
        int getNum = SpfManager2.getInstance().getIntegerValue("msgOrderPoint");
        int newNum = getNum+1;
        SpfManager2.getInstance().insertValue("msgOrderPoint",newNum);
        sendoMsgOrderPointChangeBroadcast(context);
    }

    public static void SubtractMsgOrderNum(Context context){

        int getNum = SpfManager2.getInstance().getIntegerValue("msgOrderPoint");
        // Only a positive count is decremented, so 0 stays 0 instead of becoming -1.
        int newNum = (getNum > 0)?(getNum-1):getNum;
        SpfManager2.getInstance().insertValue("msgOrderPoint",newNum);
        sendoMsgOrderPointChangeBroadcast(context);
    }
    public static void ClearMsgOrderNum(Context context){

        int newNum = 0;
        SpfManager2.getInstance().insertValue("msgOrderPoint",newNum);
        sendoMsgOrderPointChangeBroadcast(context);
    }

    public static void AddMsgNewsNum(Context context){
        int getNum = SpfManager2.getInstance().getIntegerValue("msgNewsPoint");
        int newNum = getNum+1;
        SpfManager2.getInstance().insertValue("msgNewsPoint",newNum);
        sendMsgNewsPointChangeBroadcast(context);
    }

    public static void SubtractMsgNewsNum(Context context){
        int getNum = SpfManager2.getInstance().getIntegerValue("msgNewsPoint");
        // Same clamp as the order counter: a count of 0 or less is written back unchanged.
        int newNum = (getNum > 0)?(getNum-1):getNum;
        SpfManager2.getInstance().insertValue("msgNewsPoint",newNum);
        sendMsgNewsPointChangeBroadcast(context);
    }

    public static void ClearMsgNewsNum(Context context){
        int newNum = 0;
        SpfManager2.getInstance().insertValue("msgNewsPoint",newNum);
        sendMsgNewsPointChangeBroadcast(context);
    }

    public static void AddCartPointNum(Context context){
        int getNum = SpfManager2.getInstance().getIntegerValue("cartPoint");
        int newNum = getNum+1;
        SpfManager2.getInstance().insertValue("cartPoint",newNum);
        sendCartPointNumChangeBroadcast(context);
    }

    /**
     * Overwrites the cart count with num as given; unlike the subtract methods, a negative num is
     * stored unchanged.
     */
    public static void ResetCartPointNum(Context context,int num){
        int newNum = num;
        SpfManager2.getInstance().insertValue("cartPoint",newNum);
        sendCartPointNumChangeBroadcast(context);
    }

    public static void ResetCartPointNumFromCart(Context context,int num){
        int newNum = num;
        SpfManager2.getInstance().insertValue("cartPoint",newNum);
        sendCartPointNumChangeBroadcast(context,true);
    }

    public static void SubtractCartPointNum(Context context){
        int getNum = SpfManager2.getInstance().getIntegerValue("cartPoint");
        // Single-step decrement: a count of 0 or less is kept as it is.
        int newNum = (getNum > 0)?(getNum-1):getNum;
        SpfManager2.getInstance().insertValue("cartPoint",newNum);
        sendCartPointNumChangeBroadcast(context);
    }

    /**
     * Subtracts a batch and clamps at zero: 5 minus 2 stores 3, while 2 minus 5 gives -3 and
     * stores 0. Unlike the single-step overload, a stored negative count is also raised to 0.
     */
    public static void SubtractCartPointNum(Context context,int subCount){
        int getNum = SpfManager2.getInstance().getIntegerValue("cartPoint");
        int newNum = getNum-subCount;
        newNum = (newNum<0)?0:newNum;
        SpfManager2.getInstance().insertValue("cartPoint",newNum);
        sendCartPointNumChangeBroadcast(context);
    }

    public static void ClearCartPointNum(Context context){
        int newNum = 0;
        SpfManager2.getInstance().insertValue("cartPoint",newNum);
        sendCartPointNumChangeBroadcast(context);
    }

    public static void ClearCartPointNumFromCart(Context context){
        int newNum = 0;
        SpfManager2.getInstance().insertValue("cartPoint",newNum);
        sendCartPointNumChangeBroadcast(context,true);
    }

    /**
     * The version badge is a boolean flag, not a counter, so repeated calls just keep it true.
     */
    public static void AddVersionPoint(Context context){
        SpfManager2.getInstance().insertValue("versionPoint",true);
        sendVersionPointChangeBroadcast(context);
    }

    /**
     * Clearing also resets the stored serverVersionName along with the flag, then sends a single
     * broadcast.
     */
    public static void ClearVersionPoint(Context context){
        SpfManager2.getInstance().insertValue("versionPoint",false);
        SpfManager2.getInstance().insertValue("serverVersionName","");
        sendVersionPointChangeBroadcast(context);
    }

}
