package com.renlania.swine52.aizhubao.alipay;

/**
 * The string PayTask.pay returns, read as "key={value};key={value}"; resultStatus is the code
 * (9000 paid, 8000 pending, 6001 cancelled, 6002 network error).
 */
public class PayResult {
    private String resultStatus = "";

    public PayResult(String rawResult) {
        if (rawResult == null) return;
        for (String part : rawResult.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).trim().equals("resultStatus")) {
                String value = part.substring(eq + 1).trim();
                if (value.startsWith("{") && value.endsWith("}")) value = value.substring(1, value.length() - 1);
                resultStatus = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
