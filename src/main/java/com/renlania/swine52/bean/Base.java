package com.renlania.swine52.bean;

import java.io.Serializable;

/**
 * Envelope of every response: status "1" means success, prompt is the server's message.
 * Subclasses declare their own data field.
 */
public class Base implements Serializable {
    public String status;
    public String prompt;
}
