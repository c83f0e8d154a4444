/*
 * Joins a question record with its nested AnswerBean and with a local selected flag that the list
 * flips on each tap to show or hide the answer.
 */
package com.talriro.cooperationdhw.one.bean;

/**
 * A question of WendaAdapter with its answer; selected rows show the answer.
 */
public class WendaBean {
    private String title;
    private String time;
    private String nickname;
    /**
     * The answer text is reached through getAnswer().getContent(), so a question without an answer
     * object has nothing to show.
     */
    private AnswerBean answer;
    /**
     * Starts false, so every question first appears with its answer hidden; the test shows that
     * each tap toggles it.
     */
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public AnswerBean getAnswer() {
        return answer;
    }

    public void setAnswer(AnswerBean answer) {
        this.answer = answer;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static class AnswerBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
