package com.telnorio.hazer.core;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int ic_close_credit_support_header = 2131231015;
    public static final int ic_successful = 2131231203;

    private drawable() {}
  }

  public static final class string {
    public static final int bill;
    public static final int buy = 2132017312;
    public static final int buyCardCharge;
    public static final int buyPackage;
    public static final int buyProduct;
    public static final int camaraderie_balance = 2132017335;
    public static final int cardTransfer;
    public static final int cashBack;
    public static final int cash_out_transaction_hint;
    public static final int desired_amount_rial = 2132017698;
    public static final int destination_national_code = 2132017703;
    public static final int destination_phone_number = 2132017704;
    public static final int electricityBill;
    public static final int failed;
    public static final int gasBill;
    public static final int gift;
    public static final int input_your_number = 2132017954;
    public static final int mobileNumber;
    public static final int new_online_shop = 2132018227;
    public static final int new_qr_shop = 2132018228;
    public static final int online_shop;
    public static final int organization_balance = 2132018301;
    public static final int pay;
    public static final int phoneMobileBill;
    public static final int phoneNumber;
    public static final int plaqueNumber;
    public static final int pstnBill = 2132018422;
    public static final int qrPayment;
    public static final int qr_shop;
    public static final int rahvarBill;
    public static final int referral_gift;
    public static final int sim_card_owner_national_code = 2132018604;
    public static final int success;
    public static final int supportClub;
    public static final int toman_unit_currency = 2132018696;
    public static final int unknown_status = 2132018732;
    public static final int walletDecreaseByDirectDebit;
    public static final int walletIncreaseByCard;
    public static final int walletIncreaseByDirectDebit;
    public static final int walletTransferDeposit;
    public static final int walletTransferWithdraw;
    public static final int wallet_balance = 2132018807;
    public static final int wallet_cash = 2132018808;
    public static final int waterBill;
    public static final int welcome_gift;
    public static final int welfare_balance = 2132018820;
    public static final int welfare_transfer = 2132018823;

    static {
      bill = 2132017276;
      buyCardCharge = 2132017313;
      buyPackage = 2132017314;
      buyProduct = 2132017315;
      cardTransfer = 2132017350;
      cashBack = 2132017387;
      cash_out_transaction_hint = 2132017393;
      electricityBill = 2132017743;
      failed = 2132017815;
      gasBill = 2132017861;
      gift = 2132017889;
      mobileNumber = 2132018121;
      online_shop = 2132018280;
      pay = 2132018332;
      phoneMobileBill = 2132018370;
      phoneNumber = 2132018371;
      plaqueNumber = 2132018386;
      qrPayment = 2132018423;
      qr_shop = 2132018426;
      rahvarBill = 2132018431;
      referral_gift = 2132018444;
      success = 2132018644;
      supportClub = 2132018660;
      walletDecreaseByDirectDebit = 2132018802;
      walletIncreaseByCard = 2132018803;
      walletIncreaseByDirectDebit = 2132018804;
      walletTransferDeposit = 2132018805;
      walletTransferWithdraw = 2132018806;
      waterBill = 2132018812;
      welcome_gift = 2132018818;
    }

    private string() {}
  }
}
