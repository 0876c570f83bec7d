package com.almefen.uscitizenship;

/**
 * One row of the flash table: a question, its topic and flag, and the count of accepted answers
 * held in answer1 onward.
 */
public class FlashCard {
    public int id;
    public String question;
    public int count;
    public String topic;
    public int flag;
    public String answer1;
    public String answer2;
    public String answer3;
    public String answer4;
    public String answer5;
    public String answer6;
    public String answer7;
    public String answer8;
    public String answer9;
    public String answer10;
    public String answer11;
    public String answer12;
    public String answer13;
    public String answer14;
    public String answer15;
    public String answer16;
    public String answer17;
    public String answer18;
    public String answer19;
    public String answer20;
    public String answer21;
    public String answer22;
    public String answer23;
}
