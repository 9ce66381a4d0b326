/*
 * Starts JokeActivity with a joke extra and checks that initWidget put that text and the fixed
 * toolbar title on screen.
 */
package com.garnetia.jiyi.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.garnetia.jiyi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JokeActivityTest {
    @Test
    public void showsTheJokeItIsGiven() {
        Intent intent = new Intent().putExtra("joke", "一个笑话");
        // setup runs through onCreate, so BaseActivity's initWidget, including the ad request, has
        // already run.
        JokeActivity activity = Robolectric.buildActivity(JokeActivity.class, intent).setup().get();
        assertEquals("一个笑话", ((TextView) activity.findViewById(R.id.tv_joke_data)).getText().toString());
        assertEquals("笑话", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
