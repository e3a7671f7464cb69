/*
 * Carries a store account summary as eight plain String fields with a getter and setter each;
 * nothing is parsed, validated or computed, and every field stays null until its setter runs.
 */
package com.quaviren.dldp.bean;

public class AgentStoreAccountBean {

    /**
     * balance : 0.00
     * unbalance : 0.00
     * store_income : 0.00
     * store_balance : 0.00
     * point : 0
     * store_point : 0
     * todayincome : 0.00
     * monthincome : 0.00
     */

    private String balance;
    /**
     * Like balance, amounts are kept as text, so the two decimals in a value such as "0.00"
     * survive as sent; callers must parse before doing arithmetic.
     */
    private String unbalance;
    private String store_income;
    private String store_balance;
    /**
     * Point counts arrive without decimals, as in the sample "0", yet are also held as String
     * rather than as a number.
     */
    private String point;
    private String store_point;
    private String todayincome;
    private String monthincome;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getUnbalance() {
        return unbalance;
    }

    public void setUnbalance(String unbalance) {
        this.unbalance = unbalance;
    }

    public String getStore_income() {
        return store_income;
    }

    public void setStore_income(String store_income) {
        this.store_income = store_income;
    }

    public String getStore_balance() {
        return store_balance;
    }

    public void setStore_balance(String store_balance) {
        this.store_balance = store_balance;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getStore_point() {
        return store_point;
    }

    public void setStore_point(String store_point) {
        this.store_point = store_point;
    }

    public String getTodayincome() {
        return todayincome;
    }

    public void setTodayincome(String todayincome) {
        this.todayincome = todayincome;
    }

    public String getMonthincome() {
        return monthincome;
    }

    public void setMonthincome(String monthincome) {
        this.monthincome = monthincome;
    }
}
