package com.almefen.uscitizenship;

/**
 * One row of the questionstore table: a question, its four options, the number (1 to 4) of the
 * correct option and the flag.
 */
public class QuestionData {
    public int id;
    public String question;
    public String option1;
    public String option2;
    public String option3;
    public String option4;
    public int correct;
    public int flag;
}
