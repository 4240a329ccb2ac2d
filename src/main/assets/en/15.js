[
{"question":"Who received the first patent for the telephone, in 1876?","optA":"Thomas Edison","optB":"Alexander Graham Bell","optC":"Nikola Tesla","optD":"Guglielmo Marconi","answer":"B"},
{"question":"Who built a printing press with movable type in Europe around 1440?","optA":"Johannes Gutenberg","optB":"Leonardo da Vinci","optC":"Galileo Galilei","answer":"A"},
{"question":"Which brothers made the first powered, controlled airplane flight in 1903?","optA":"Lumière brothers","optB":"Wright brothers","answer":"B"}
]
