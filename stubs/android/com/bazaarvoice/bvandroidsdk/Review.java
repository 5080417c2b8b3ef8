// Stand-in for the Bazaarvoice reviews SDK (an AAR that talks to the reviews service, not usable here): one review.
package com.bazaarvoice.bvandroidsdk;

import java.util.Date;

public class Review {
    private Integer rating;
    private String title;
    private String reviewText;
    private String userNickname;
    private Date submissionDate;
    private Boolean recommended;

    Review(Integer rating, String title, String reviewText, String userNickname, Date submissionDate, Boolean recommended) {
        this.rating = rating;
        this.title = title;
        this.reviewText = reviewText;
        this.userNickname = userNickname;
        this.submissionDate = submissionDate;
        this.recommended = recommended;
    }

    public Integer getRating() {
        return rating;
    }

    public String getTitle() {
        return title;
    }

    public String getReviewText() {
        return reviewText;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public Date getSubmissionDate() {
        return submissionDate;
    }

    public Boolean getRecommended() {
        return recommended;
    }
}
