package app.common.content.data.lists

val largest_world_questions = arrayOf("Largest ocean", "Largest continent", "Largest country by area")
val largest_world_options = arrayOf("Pacific Ocean", "Asia", "Russia")

val smallest_world_questions = arrayOf("Smallest country", "Smallest continent", "Smallest ocean")
val smallest_world_options = arrayOf("Vatican City", "Australia", "Arctic Ocean")

val biggest_world_questions = arrayOf("Biggest island", "Biggest hot desert", "Biggest animal")
val biggest_world_options = arrayOf("Greenland", "Sahara Desert", "Blue whale")

val highest_world_questions = arrayOf("Highest mountain", "Highest waterfall", "Highest plateau")
val highest_world_options = arrayOf("Mount Everest", "Angel Falls, Venezuela", "Tibetan Plateau")

val tallest_world_questions = arrayOf("Tallest building", "Tallest animal", "Tallest tree species")
val tallest_world_options = arrayOf("Burj Khalifa, Dubai", "Giraffe", "Coast redwood")

val longest_world_questions = arrayOf("Longest river", "Longest mountain range", "Longest wall")
val longest_world_options = arrayOf("Nile", "Andes", "Great Wall of China")

val deepest_world_questions = arrayOf("Deepest ocean trench", "Deepest lake", "Deepest ocean")
val deepest_world_options = arrayOf("Mariana Trench", "Lake Baikal", "Pacific Ocean")

val miscellaneous_world_questions = arrayOf("Largest coral reef system", "Largest rainforest", "Driest non-polar desert")
val miscellaneous_world_options = arrayOf("Great Barrier Reef", "Amazon Rainforest", "Atacama Desert")
