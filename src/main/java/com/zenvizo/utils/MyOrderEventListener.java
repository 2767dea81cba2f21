/*
 * Callbacks for order actions such as pay, cancel, refund and viewing reviews, each given an int
 * position.
 */
package com.zenvizo.utils;

public interface  MyOrderEventListener {
    public void EventPayNow(int position) ; //立即付款
    public void EventCancelOrder(int position);  //取消订单
    public void EventRefund(int position); //申请退款
    public void EventViewEvaluated(int position);  //查看评价
    public void EventEvaluatedAll(int position); //全部评价
}
