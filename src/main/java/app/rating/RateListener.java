package app.rating;

/**
 * Told which dialog button was clicked.
 */
public interface RateListener {
   void onClickButton(int which);
}
