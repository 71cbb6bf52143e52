/*
 * Keeps lobby conditions fixed: hunger never changes, and any change to rain is cancelled, while
 * clearing weather is let through.
 */
package de.norrilor;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.weather.WeatherChangeEvent;

public class FoodWeatherChangeEvent implements Listener {

	@EventHandler
	public void onFood(FoodLevelChangeEvent e) {
		e.setCancelled(true);
	}

	@EventHandler
	public void onWeather(WeatherChangeEvent e) {
		// toWeatherState is true when the weather turns to rain.
		if (e.toWeatherState()) {
			e.setCancelled(true);
		}
	}
}
